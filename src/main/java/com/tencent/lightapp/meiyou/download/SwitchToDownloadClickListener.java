/*
 * A click asks the activity to switch to the download view; unlike the switch to the app view, it
 * leaves edit mode untouched.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;

class SwitchToDownloadClickListener
  implements View.OnClickListener
{
  final DownloadActivity activity;

  SwitchToDownloadClickListener(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.switchToDownload();
  }
}
