/*
 * Runnable that marks the update check as done, runs it through the activity's update manager, and
 * removes itself from the handler.
 */
package com.tencent.lightapp.meiyou.activity;

class HideToolbarTask
  implements Runnable
{
  final BaseActivity activity;
  
  HideToolbarTask(BaseActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    activity.updateManager.setUpdateChecked(true);
    activity.updateManager.checkUpdate();
    activity.handler.removeCallbacks(this);
  }
}
