/*
 * Returns true for each touch that reaches the toolbar, so those touches are marked handled and
 * not passed on.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.view.MotionEvent;
import android.view.View;

class ToolbarTouchListener implements View.OnTouchListener {
    final ImageDetailsActivity activity;
    
    ToolbarTouchListener(ImageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
