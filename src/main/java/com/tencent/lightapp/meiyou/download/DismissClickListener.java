/*
 * Click listener that calls dismiss() on the DeleteDialog given to its constructor, whichever view
 * is clicked.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;

class DismissClickListener
  implements View.OnClickListener
{
  final DeleteDialog dialog;

  DismissClickListener(DeleteDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
