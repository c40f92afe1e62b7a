/*
 * Background thread that runs the blocking download and stores the result in the activity's bitmap
 * field.
 */
package com.tencent.lightapp.meiyou.imageview;

import com.tencent.lightapp.meiyou.config.DebugLog;

class LoadImageThread extends Thread {
    
    final ImageDetailsActivity activity;
    
    LoadImageThread(ImageDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        try {
            if (activity.debugEnabled)
            	DebugLog.log("devuser", "ImageDetailsActivity --startload");
            activity.bitmap = ImageDetailsActivity.getURLimage(activity.imagePath);
            // Sent even when bitmap is null; the handler checks bitmap to tell success from
            // failure.
            activity.handler.sendEmptyMessage(1);
        }
        catch (Exception e) {
            if (activity.debugEnabled) {
            	DebugLog.log("devuser"," Exception111 = " + e.getMessage() 
            		+ ", desc: " + e.getLocalizedMessage()
            		+ ", other-details" + e.toString());
            }
            e.printStackTrace();
        }

    }

}
