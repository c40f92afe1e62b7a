/*
 * Timer task that waits for pageReady, then stops the push poll and opens the push URL; until then
 * each run does nothing.
 */
package com.tencent.lightapp.meiyou.activity;

import java.util.TimerTask;

class WeixinH5PollTask extends TimerTask
{
  final WeixinH5Activity activity;

  WeixinH5PollTask( WeixinH5Activity activity )
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    if ( activity.pageReady )
    {
      activity.cancelPushPoll();
      activity.openPushUrl();
    }
  }
}
