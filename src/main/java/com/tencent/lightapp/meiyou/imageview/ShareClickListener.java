/*
 * Opens the share dialog for the current image when the share text is tapped, handing all the work
 * to shareImage.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final ImageDetailsActivity activity;
    
    ShareClickListener(ImageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareImage();
        

    }

}
