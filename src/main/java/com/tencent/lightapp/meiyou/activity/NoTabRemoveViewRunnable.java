/*
 * When run, detaches newWebViewWrap from splashLayout and drops the references to the new web view
 * and its wrap.
 */
package com.tencent.lightapp.meiyou.activity;

class NoTabRemoveViewRunnable implements Runnable
{
  final NoTabActivity activity;

  NoTabRemoveViewRunnable( NoTabActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    // Removal comes before nulling, since removeView needs the reference.
    activity.splashLayout.removeView( activity.newWebViewWrap );
    activity.newWebView = null;
    activity.newWebViewWrap = null;
  }
}
