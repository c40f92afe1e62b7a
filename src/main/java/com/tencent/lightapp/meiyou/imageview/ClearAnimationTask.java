/*
 * Runs after the splash fade-out ends: it stops the spinning loading icon, drops the viewer's
 * reference to its rotation, and removes the splash layout from view.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.view.View;

class ClearAnimationTask implements Runnable {
    
    final FadeOutListener animationListener;
    
    ClearAnimationTask(FadeOutListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
    	animationListener.activity.loadingImage.clearAnimation();
        animationListener.activity.loadingAnimation = null;
        animationListener.activity.splashLayout.setVisibility(View.GONE);
    }

}
