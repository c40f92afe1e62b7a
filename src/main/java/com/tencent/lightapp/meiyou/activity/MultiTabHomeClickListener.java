/*
 * Returns to the main page on click: the page mode is set to PAGE_MODE_MAIN first, then switchUI
 * runs with that mode already set.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.View;

class MultiTabHomeClickListener implements View.OnClickListener
{
  final MultiTabActivity activity;

  MultiTabHomeClickListener( MultiTabActivity activity )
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
