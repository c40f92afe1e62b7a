/*
 * Timer task that checks tabInfoLoaded on each run; once it is true it cancels initTimer and asks
 * the activity's handler for the delayed UI init 50 ms later.
 */
package com.tencent.lightapp.meiyou.activity;

import java.util.TimerTask;

class MultiTabPollTask extends TimerTask
{
  final MultiTabActivity activity;

  MultiTabPollTask( MultiTabActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    // Until the flag is true, each run does nothing and the timer keeps firing.
    if ( activity.tabInfoLoaded )
    {
      activity.initTimer.cancel();
      // message 1 triggers the delayed UI init
      activity.getHandler().sendEmptyMessageDelayed( BaseActivity.MSG_DELAY_INIT_UI, 50 );
    }
  }
}
