/*
 * Handles one message for the no-tab activity: opening the stored pushUrl in a new web view.
 */
package com.tencent.lightapp.meiyou.activity;

import android.os.Handler;
import android.os.Message;

class NoTabHandler extends Handler
{
  final NoTabActivity activity;
  
  NoTabHandler( NoTabActivity activity )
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
          // pushUrl is read when the message is handled, not when it was sent; any exception is
          // printed and the message is dropped.
          activity.openUrlInNewWebview( activity.pushUrl );
        }
        catch ( Exception e )
        {
          e.printStackTrace();
        }
        
        break;
    }
  }
}
