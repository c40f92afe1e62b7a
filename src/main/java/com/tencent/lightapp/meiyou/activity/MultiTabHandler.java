/*
 * Handles the two multi-tab messages: starting a server refresh of the app info, and showing the
 * dialog for a failed tab fetch.
 */
package com.tencent.lightapp.meiyou.activity;

import android.os.Handler;
import android.os.Message;

import com.tencent.wup_sdk.WUPManager;

class MultiTabHandler extends Handler
{
  final MultiTabActivity activity;

  MultiTabHandler( MultiTabActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage( Message msg )
  {
    switch ( msg.what )
    {
      case BaseActivity.MSG_PULL_DATA_FROM_WUP:
        // refresh the stored tabs from the server; they show on the next start
        WUPManager.getInstance().requestAppInfo( activity.appInfoCallback, false );
        break;
      case BaseActivity.MSG_SHOW_FAILED_TABINFO_DIALOG:
        // MultiTabAppInfoCallback posts this code, so the dialog opens on this handler's thread
        // instead of the thread that delivered the reply.
        activity.showPullTabInfoFailedDialog();
        break;
    }
  }
}
