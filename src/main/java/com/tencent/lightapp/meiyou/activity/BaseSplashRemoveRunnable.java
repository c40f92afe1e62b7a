/*
 * Stops the splash animation, removes the splash view from the listener's layout, and drops the
 * activity's references to the animation and the view.
 */
package com.tencent.lightapp.meiyou.activity;

class BaseSplashRemoveRunnable implements Runnable
{
  final BaseSplashAnimationListener listener;

  BaseSplashRemoveRunnable( BaseSplashAnimationListener animationListener )
  {
    listener = animationListener;
  }

  @Override
  public void run()
  {
    listener.activity.loadingImage.clearAnimation();
    listener.activity.loadingAnimation = null;
    // The view is removed before its field is nulled, because removeView needs the reference.
    listener.layout.removeView( listener.activity.splashView );
    listener.activity.splashView = null;
  }
}
