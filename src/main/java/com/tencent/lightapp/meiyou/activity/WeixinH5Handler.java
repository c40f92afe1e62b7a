/*
 * Handles one message for the WeixinH5 activity: opening the stored xgUrl in a new web view.
 */
package com.tencent.lightapp.meiyou.activity;

import android.os.Handler;
import android.os.Message;

class WeixinH5Handler extends Handler
{
  final WeixinH5Activity activity;

  WeixinH5Handler( WeixinH5Activity activity )
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage( Message msg )
  {
    switch ( msg.what )
    {
      case BaseActivity.MSG_OPEN_URL_IN_NEW_WEBVIEW:
        try
        {
          // xgUrl is read when the message is handled, not when it was sent; any exception is
          // printed and the message is dropped.
          activity.openUrlInNewWebView( activity.xgUrl );
        }
        catch ( Exception e )
        {
          e.printStackTrace();
        }

        break;
    }
  }
}
