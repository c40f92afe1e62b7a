/*
 * Cancel-button handler for ConfirmDialog: dismisses the dialog first, then calls its callback's
 * onCancel, so the callback must be non-null.
 */
package com.tencent.lightapp.meiyou;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {

    final ConfirmDialog dialog;

    CancelClickListener(ConfirmDialog confirmDialog)
    {
        dialog = confirmDialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
        dialog.callback.onCancel();
    }
}
