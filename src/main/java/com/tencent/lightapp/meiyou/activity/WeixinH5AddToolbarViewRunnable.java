/*
 * When run, adds appCenterWrap to splashLayout at full size, in the space below the
 * toolbar_weixinh5 view.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.lightapp.meiyou.R;

class WeixinH5AddToolbarViewRunnable implements Runnable
{
  final WeixinH5Activity activity;

  WeixinH5AddToolbarViewRunnable( WeixinH5Activity activity )
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
    // BELOW keeps the toolbar visible above the app center; RelativeLayout applies it only if the
    // toolbar is a sibling in splashLayout.
    layoutParams.addRule( RelativeLayout.BELOW, R.id.toolbar_weixinh5 );
    activity.splashLayout.addView( activity.appCenterWrap, layoutParams );
  }
}
