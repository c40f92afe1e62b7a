/*
 * Does the same as the home button: on click the mode becomes PAGE_MODE_MAIN, and switchUI runs
 * after it is set.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.View;

class MultiTabMainClickListener implements View.OnClickListener
{
  final MultiTabActivity activity;

  MultiTabMainClickListener( MultiTabActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View v )
  {
    activity.switchPageMode( MultiTabActivity.PAGE_MODE_MAIN );
    activity.switchUI();
  }
}
