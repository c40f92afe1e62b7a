package com.tencent.lightapp.meiyou.download;

class ActivityDeleteListener
  implements DeleteListener
{
  final DownloadActivity activity;

  ActivityDeleteListener(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onDeleteTask()
  {
    this.activity.deleteSelected(false, this.activity.clearAll);
  }

  @Override
  public void onDeleteTaskAndFile()
  {
    this.activity.deleteSelected(true, this.activity.clearAll);
  }
}
