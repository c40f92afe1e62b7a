/*
 * Runs on the UI thread and turns download results into view changes: message 1 reacts to the
 * bitmap, message 2 fades out the splash.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.os.Handler;
import android.os.Message;

import com.tencent.lightapp.meiyou.config.DebugLog;

class LoadResultHandler extends Handler {
    
    final ImageDetailsActivity activity;
    
    LoadResultHandler(ImageDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:{
                if (activity.debugEnabled)
                	DebugLog.log("devuser", "ImageDetailsActivity MSG_BITMAP_OK---1");
                // A null bitmap means getURLimage failed, so the failure layout replaces the
                // splash until retry.
                if(activity.bitmap != null) {
                	activity.showZoomView();
                    // Queued as a separate message, so the fade starts on a later pass of the
                    // queue, after the zoom view is added.
                    activity.handler.sendEmptyMessage(2);
                }
                else {
                		activity.showLoadFailed();
                }
                if (activity.debugEnabled)
                	DebugLog.log("devuser", "ImageDetailsActivity MSG_BITMAP_OK---2");
                break;
            }
            case 2:{
                activity.fadeOutSplash();
                break;
            }
        }
    }

}
