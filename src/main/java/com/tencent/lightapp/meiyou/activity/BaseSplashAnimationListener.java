/*
 * Waits for the splash animation to end, then posts a BaseSplashRemoveRunnable that takes the
 * splash down; start and repeat events are ignored.
 */
package com.tencent.lightapp.meiyou.activity;

import android.os.Handler;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

class BaseSplashAnimationListener implements Animation.AnimationListener
{
  final BaseActivity activity;
  final RelativeLayout layout;

  BaseSplashAnimationListener( BaseActivity activity, RelativeLayout layout )
  {
    this.activity = activity;
    this.layout = layout;
  }

  @Override
  public void onAnimationEnd( Animation animation )
  {
    // Removal is posted rather than done here, so it runs after this animation callback returns;
    // new Handler() binds to the calling thread's looper.
    new Handler().post( new BaseSplashRemoveRunnable( this ) );
  }

  @Override
  public void onAnimationRepeat( Animation animation )
  {
  }

  @Override
  public void onAnimationStart( Animation animation )
  {
  }
}
