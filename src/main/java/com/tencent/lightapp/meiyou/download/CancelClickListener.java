/*
 * A click reports onDeleteTaskAndFile to the dialog's listener first, and only then dismisses the
 * DeleteDialog.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;

class CancelClickListener
  implements View.OnClickListener
{
  final DeleteDialog dialog;

  CancelClickListener(DeleteDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.listener.onDeleteTaskAndFile();
    this.dialog.dismiss();
  }
}
