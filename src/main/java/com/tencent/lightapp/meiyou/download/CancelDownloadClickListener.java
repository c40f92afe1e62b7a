/*
 * Closes the file-name dialog without calling its FileNameConfirmListener, so this click confirms
 * no download.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;

class CancelDownloadClickListener
  implements View.OnClickListener
{
  final FileNameDialog dialog;

  CancelDownloadClickListener(FileNameDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
