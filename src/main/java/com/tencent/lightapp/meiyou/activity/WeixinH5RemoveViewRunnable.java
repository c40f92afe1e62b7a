/*
 * When run, detaches appCenterWrap from splashLayout, drops the app center web view and its wrap,
 * and restores savedTitle as the toolbar title.
 */
package com.tencent.lightapp.meiyou.activity;

class WeixinH5RemoveViewRunnable implements Runnable
{
  final WeixinH5Activity activity;

  WeixinH5RemoveViewRunnable( WeixinH5Activity activity )
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    activity.splashLayout.removeView( activity.appCenterWrap );
    activity.appCenterWebView = null;
    activity.appCenterWrap = null;
    // The title is restored only after the app center views are gone, with false as the second
    // argument.
    activity.setToolbarTitle( activity.savedTitle, false );
  }
}
