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
    activity.updateManager.setFinished(true);
    activity.updateManager.finish();
    activity.handler.removeCallbacks(this);
  }
}
