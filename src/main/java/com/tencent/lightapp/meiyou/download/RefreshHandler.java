/*
 * Refreshes the download list when MSG_PROGRESS_CHANGED arrives and ignores all other messages.
 * super() binds the handler to the Looper of the thread that creates it, and handleMessage runs on
 * that thread.
 */
package com.tencent.lightapp.meiyou.download;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler
{
  final DownloadActivity activity;

  RefreshHandler(DownloadActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    switch (message.what)
    {
    default:
		break;
	case DownloadActivity.MSG_PROGRESS_CHANGED:
		if (this.activity.adapter != null)
		this.activity.adapter.notifyDataSetChanged();
    }
  }
}
