/*
 * A click reports onDeleteTask to the dialog's listener, which ActivitySelectionListener turns
 * into deleteSelected(false, clearAll), and then dismisses the dialog.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;

class ConfirmClickListener
  implements View.OnClickListener
{
  final DeleteDialog dialog;

  ConfirmClickListener(DeleteDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.listener.onDeleteTask();
    this.dialog.dismiss();
  }
}
