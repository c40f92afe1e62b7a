package com.tencent.lightapp.meiyou.activity;

class UpdateCheckTask
  implements Runnable
{
  final BaseActivity activity;
  
  UpdateCheckTask(BaseActivity activity)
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
