/*
 * When run, places mainWebViewWrap inside the webviewLayout_weixinh5 container.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.lightapp.meiyou.R;

class WeixinH5AddWebViewRunnable implements Runnable
{
  final WeixinH5Activity activity;

  WeixinH5AddWebViewRunnable( WeixinH5Activity activity )
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    // The container is looked up on every run, so the activity's content view holding that id must
    // already be set.
    LinearLayout layoutForWebView = (LinearLayout) activity.findViewById( R.id.webviewLayout_weixinh5 );
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
    // The parent is a LinearLayout, which uses only the MATCH_PARENT size from these params; the
    // ABOVE rule belongs to RelativeLayout.
    layoutParams.addRule( RelativeLayout.ABOVE, R.id.toolbar_weixinh5 );
    layoutForWebView.addView( activity.mainWebViewWrap, layoutParams );
  }
}
