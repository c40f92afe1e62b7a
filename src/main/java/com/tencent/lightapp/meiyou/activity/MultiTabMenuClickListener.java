/*
 * On a click, marks the menu pressed, opens the menu dialog, and then clears the app-wide ready
 * flag through AppConfig.setReady(false).
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.View;

import com.tencent.lightapp.meiyou.common.AppConfig;

class MultiTabMenuClickListener implements View.OnClickListener
{
  final MultiTabActivity activity;

  MultiTabMenuClickListener( MultiTabActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View v )
  {
    activity.setMenuPressed();
    activity.openMenuDialog();
    AppConfig.setReady( false );
  }
}
