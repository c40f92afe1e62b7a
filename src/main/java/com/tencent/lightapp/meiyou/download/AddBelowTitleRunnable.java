package com.tencent.lightapp.meiyou.download;

import android.widget.RelativeLayout;

import com.tencent.lightapp.meiyou.R;

class AddBelowTitleRunnable
  implements Runnable
{
  final DownloadActivity activity;

  AddBelowTitleRunnable(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
    layoutParams.addRule(3, R.id.titleLine);
    this.activity.downloadBg.addView(this.activity.webViewWrap, layoutParams);
  }
}
