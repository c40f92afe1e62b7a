/*
 * Click listener bound to one tab position: a click clears the ready flag, then has the activity
 * simulate a click on tab index.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.View;

import com.tencent.lightapp.meiyou.common.AppConfig;

class MultiTabTabClickListener implements View.OnClickListener
{
  final MultiTabActivity activity;
  final int index;

  MultiTabTabClickListener( MultiTabActivity activity, int index )
  {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onClick( View v )
  {
    // The flag is cleared before simulateClickTab runs.
    AppConfig.setReady( false );
    activity.simulateClickTab( index );
  }
}
