/*
 * Routes messages sent to the activity's handler to methods of the BaseActivity it was built with,
 * so the work runs on the thread of this handler's looper. Each message code selects one action:
 * removing the splash, loading a pushed URL, showing the update dialog or tips, switching
 * screen-on, resetting the menu, clearing the red dot, the delayed UI init or re-enabling back.
 * Codes without a case are dropped silently.
 */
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
      case BaseActivity.MSG_REMOVE_SPLASH:
        if ( DebugLog.traceEnabled )
          DebugLog.log( "BaseActivity", "--handleMessage MSG_REMOVE_SPLASH--" );

        // remove the splash only once
        if ( activity.isActive == false )
        {
          // The flag is set before removeSplash runs, so a later repeated MSG_REMOVE_SPLASH finds
          // isActive true and does nothing.
          activity.isActive = true;
          activity.removeSplash();
        }
        break;
      case BaseActivity.MSG_LOAD_PUSH_URL:
        if ( DebugLog.traceEnabled )
          DebugLog.log( "BaseActivity", "--handleMessage MSG_LOAD_PUSH_URL--" );

        activity.handlePushLoadUrlMsg();
        break;
      case BaseActivity.MSG_SHOW_UPDATE_DIALOG:
        activity.openUpdateDialog();
        break;
      case BaseActivity.MSG_SHOW_UPDATE_TIPS:
        // The tips always come from the one UPDATE_JS_TIPS_FILE constant, not from the message.
        activity.popupJsTips( BaseActivity.UPDATE_JS_TIPS_FILE );
        break;
      case BaseActivity.MSG_KEEP_SCREEN_ON:
        activity.keepScreenOn();
        break;
      case BaseActivity.MSG_CANCEL_SCREEN_ON:
        activity.cancelScreenOn();
        break;
      case BaseActivity.MSG_MENUE_HIDE:
        activity.setMenuNormal();
        break;
      case BaseActivity.MSG_OPEN_BY_QQBROWSER_CLICKED:
        activity.hideRedDotinMenu();
        break;
      case BaseActivity.MSG_DELAY_INIT_UI:
        if ( DebugLog.traceEnabled )
          DebugLog.log( "BaseActivity", "--handleMessage MSG_DELAY_INIT_UI--" );

        activity.initUI();
        break;
      case BaseActivity.MSG_SET_BACK_ENABLE:
        activity.setBackEnable();
        break;
    }
  }
}
