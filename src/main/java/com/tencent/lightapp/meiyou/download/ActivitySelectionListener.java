/*
 * Forwards the delete dialog's two choices to DownloadActivity.deleteSelected, passing true only
 * for onDeleteTaskAndFile, together with the activity's clearAll flag as it stands at click time.
 */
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
