/*
 * Timer callback that posts MSG_PROGRESS_CHANGED to the activity's handler rather than touching
 * the adapter, so the list refresh runs on the handler's thread.
 */
package com.tencent.lightapp.meiyou.download;

import android.os.Message;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask 
{
  final DownloadActivity activity;

  RefreshTimerTask(DownloadActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void run()
  {
    Message message = new Message();
    message.what = DownloadActivity.MSG_PROGRESS_CHANGED; // Refresh
    this.activity.handler.sendMessage(message);
  }
}
