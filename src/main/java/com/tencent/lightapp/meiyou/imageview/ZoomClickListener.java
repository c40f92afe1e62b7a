/*
 * Passes taps on the zoom view to the activity, where each click shows or hides the bars and is
 * logged when debugging is on.
 */
package com.tencent.lightapp.meiyou.imageview;

import com.tencent.lightapp.meiyou.config.DebugLog;

class ZoomClickListener implements ZoomListener {
    final ImageDetailsActivity activity;
    
    ZoomClickListener(ImageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onZoomClick() {
        activity.toggleControls();
        if(activity.debugEnabled)
        	DebugLog.log("devuser", "zoomImageView clicked");

    }

}
