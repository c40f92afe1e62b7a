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
    String str = this.dialog.fileNameEdit.getText().toString().trim();
    this.dialog.listener.onConfirm(this.dialog.url, str);
    this.dialog.dismiss();
  }
}
