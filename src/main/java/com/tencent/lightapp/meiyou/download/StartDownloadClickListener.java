/*
 * Confirms the download: it trims the edited name, passes it to the listener together with the URL
 * stored by setFileInfo, and then dismisses the dialog.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;

class StartDownloadClickListener
  implements View.OnClickListener
{
  final FileNameDialog dialog;

  StartDownloadClickListener(FileNameDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    String fileName = this.dialog.fileNameEdit.getText().toString().trim();
    this.dialog.listener.onConfirm(this.dialog.url, fileName);
    this.dialog.dismiss();
  }
}
