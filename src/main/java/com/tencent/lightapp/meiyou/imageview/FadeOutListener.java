/*
 * Waits for the splash fade-out to end, then schedules ClearAnimationTask; start and repeat events
 * are ignored.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.os.Handler;
import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {
    
    final ImageDetailsActivity activity;
    
    FadeOutListener(ImageDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * new Handler() binds to the looper of the thread that delivers the callback, here the UI
     * thread, so the cleanup runs there after this callback returns.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // clear the splash views in a posted task
        new Handler().post(new ClearAnimationTask(this));

    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {}

}
