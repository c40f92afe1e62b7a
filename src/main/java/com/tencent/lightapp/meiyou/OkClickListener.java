/*
 * Ok-button handler for ConfirmDialog: dismisses the dialog, then calls its callback's onOk, so
 * the callback must be non-null.
 */
package com.tencent.lightapp.meiyou;

import android.view.View;

class OkClickListener implements android.view.View.OnClickListener {

    final ConfirmDialog dialog;

    OkClickListener(ConfirmDialog confirmDialog)
    {
        dialog = confirmDialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
        dialog.callback.onOk();
    }
}
