package com.tencent.lightapp.meiyou.activity;

import android.os.Handler;
import android.os.Message;

import com.tencent.lightapp.meiyou.config.DebugLog;

class BaseActivityHandler extends Handler
{
  final BaseActivity activity;

  BaseActivityHandler( BaseActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage( Message msg )
  {
    switch ( msg.what )
    {
      case 2:
        if ( DebugLog.traceEnabled )
          DebugLog.log( "BaseActivity", "--handleMessage MSG_REMOVE_SPLASH--" );

        // remove the splash only once
        if ( activity.isActive == false )
        {
          activity.isActive = true;
          activity.removeSplash();
        }
        break;
      case 7:
        if ( DebugLog.traceEnabled )
          DebugLog.log( "BaseActivity", "--handleMessage MSG_LOAD_PUSH_URL--" );

        activity.handlePushLoadUrlMsg();
        break;
      case 3:
        activity.openUpdateDialog();
        break;
      case 4:
        activity.popupJsTips( "JsTips.javascript" );
        break;
      case 8:
        activity.keepScreenOn();
        break;
      case 9:
        activity.cancelScreenOn();
        break;
      case 14:
        activity.setMenuNormal();
        break;
      case 16:
        activity.hideRedDotinMenu();
        break;
      case 1:
        if ( DebugLog.traceEnabled )
          DebugLog.log( "BaseActivity", "--handleMessage MSG_DELAY_INIT_UI--" );

        activity.initUI();
        break;
      case 10:
        activity.setBackEnable();
        break;
    }
  }
}
