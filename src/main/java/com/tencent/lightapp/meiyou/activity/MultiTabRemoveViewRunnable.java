/*
 * When run, detaches subPageWrap from mainPage; the field keeps its reference, so
 * MultiTabAddViewRunnable can attach the same wrap again.
 */
package com.tencent.lightapp.meiyou.activity;

class MultiTabRemoveViewRunnable implements Runnable
{
  final MultiTabActivity activity;

  MultiTabRemoveViewRunnable( MultiTabActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    activity.mainPage.removeView( activity.subPageWrap );
  }
}
