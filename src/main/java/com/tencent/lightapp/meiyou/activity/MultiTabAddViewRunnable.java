/*
 * When run, attaches the activity's subPageWrap to mainPage at full size, below the view with id
 * backLinearLayout.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.lightapp.meiyou.R;

class MultiTabAddViewRunnable implements Runnable
{
  final MultiTabActivity activity;

  MultiTabAddViewRunnable( MultiTabActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
    // The BELOW rule keeps the sub page under the back bar instead of overlapping it;
    // RelativeLayout applies it only if that view is a sibling in mainPage.
    layoutParams.addRule( RelativeLayout.BELOW, R.id.backLinearLayout );
    activity.mainPage.addView( activity.subPageWrap, layoutParams );
  }
}
