/*
 * Back-button handler: it steps back through the web view's history, and in the app center, once
 * no history remains, it leaves the app center instead.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.View;

class WeixinH5BackClickListener implements View.OnClickListener
{
  final WeixinH5Activity activity;

  WeixinH5BackClickListener( WeixinH5Activity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View v )
  {
    // With no web view yet, the click is ignored.
    if ( activity.webView == null )
      return;

    activity.webView.onPause();
    activity.webView.onResume();

    // Example: in the app center with no history, inAppCenter becomes false and exitAppCenter
    // runs; outside it with no history, the click does nothing.
    if ( activity.inAppCenter )
    {
      if ( activity.webView.canGoBack() )
      {
        activity.webView.goBack();
        return;
      }
      else
      {
        activity.inAppCenter = false;
        activity.exitAppCenter();
      }
    }
    else
    {
      if ( activity.webView.canGoBack() )
      {
        activity.webView.goBack();
      }
    }
  }
}
