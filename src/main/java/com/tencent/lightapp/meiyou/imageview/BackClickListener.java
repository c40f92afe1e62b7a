/*
 * Closes the image viewer when the back button is tapped, by finishing the activity held in the
 * viewer's activityContext field.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.app.Activity;
import android.view.View;

class BackClickListener implements  View.OnClickListener {
    
    final ImageDetailsActivity activity;
    
    BackClickListener(ImageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((Activity)activity.activityContext).finish();

    }

}
