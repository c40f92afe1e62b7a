/*
 * When run, adds the activity's splashView to the given RelativeLayout at full width and height.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

class BaseAddViewRunnable implements Runnable
{
  final BaseActivity activity;
  final RelativeLayout layout;

  BaseAddViewRunnable( BaseActivity activity, RelativeLayout layout )
  {
    this.activity = activity;
    this.layout = layout;
  }

  @Override
  public void run()
  {
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
    // splashView is read when the runnable runs, not when it is built, so the view added is
    // whichever one the activity holds at that moment.
    layout.addView( activity.splashView, layoutParams );
  }
}
