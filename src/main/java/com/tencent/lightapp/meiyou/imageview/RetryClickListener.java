/*
 * Restarts loading after a failure by hiding the failure layout, showing the spinning splash again
 * and starting a new download thread.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.view.View;

class RetryClickListener implements  View.OnClickListener {
    
    final ImageDetailsActivity activity;
    
    RetryClickListener(ImageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	activity.loadFailedLayout.setVisibility(View.GONE);
        activity.showLoading();
        activity.startLoading();
    }

}
