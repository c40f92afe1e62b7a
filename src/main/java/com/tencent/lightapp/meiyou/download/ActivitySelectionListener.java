package com.tencent.lightapp.meiyou.download;

class ActivitySelectionListener
  implements SelectionListener
{
  final DownloadActivity activity;

  ActivitySelectionListener(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCancelSelection()
  {
    this.activity.deleteSelected(false, this.activity.loaded);
  }

  @Override
  public void onStartSelection()
  {
    this.activity.deleteSelected(true, this.activity.loaded);
  }
}
