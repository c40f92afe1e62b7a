package com.tencent.lightapp.meiyou.activity;

import android.os.Handler;
import android.os.Message;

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
      case 13:
        activity.showPullTabInfoFailedDialog();
        break;
    }
  }
}
