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
      case 12:
        // refresh the stored tabs from the server; they show on the next start
        WUPManager.getInstance().requestAppInfo( activity.appInfoCallback, false );
        break;
      case 13:
        activity.showPullTabInfoFailedDialog();
        break;
    }
  }
}
