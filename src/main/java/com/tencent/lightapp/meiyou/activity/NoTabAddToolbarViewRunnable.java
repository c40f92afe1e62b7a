/*
 * When run, adds newWebViewWrap to splashLayout at full size, in the space above the toolbar_notab
 * view.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.lightapp.meiyou.R;

class NoTabAddToolbarViewRunnable implements Runnable
{
  final NoTabActivity activity;

  NoTabAddToolbarViewRunnable( NoTabActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
    // ABOVE keeps the new web view from covering the toolbar; RelativeLayout applies the rule only
    // if the toolbar is a sibling inside splashLayout.
    layoutParams.addRule( RelativeLayout.ABOVE, R.id.toolbar_notab );
    activity.splashLayout.addView( activity.newWebViewWrap, layoutParams );
  }
}
