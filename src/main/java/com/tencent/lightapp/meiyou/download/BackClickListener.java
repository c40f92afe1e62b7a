package com.tencent.lightapp.meiyou.download;

import android.view.View;

class BackClickListener
  implements View.OnClickListener
{
  final DownloadActivity activity;

  BackClickListener(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.handleBack();
  }
}
