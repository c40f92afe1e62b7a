/*
 * Attaches the activity's webViewWrap to downloadBg so that it fills the space below the sibling
 * with id titleLine; as a Runnable it can be posted to run later.
 */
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
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    layoutParams.addRule(RelativeLayout.BELOW, R.id.titleLine);
    // webViewWrap must have no parent at this point, because addView throws IllegalStateException
    // for a view that is already attached.
    this.activity.downloadBg.addView(this.activity.webViewWrap, layoutParams);
  }
}
