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
      case 15:
        try
        {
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
