/*
 * Timer task that waits for pageReady, then stops the push poll and opens the push URL; until then
 * each run does nothing.
 */
package com.tencent.lightapp.meiyou.activity;

import java.util.TimerTask;

class NoTabPollTask extends TimerTask
{
  final NoTabActivity activity;

  NoTabPollTask( NoTabActivity activity )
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
