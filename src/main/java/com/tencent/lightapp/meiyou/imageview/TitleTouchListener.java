/*
 * Returns true for each touch that reaches the title bar, so those touches are marked handled and
 * not passed on.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.view.MotionEvent;
import android.view.View;

class TitleTouchListener implements  View.OnTouchListener {
    
    final ImageDetailsActivity activity;
    
    TitleTouchListener(ImageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;

    }

}
