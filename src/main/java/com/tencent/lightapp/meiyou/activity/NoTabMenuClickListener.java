/*
 * On a click, marks the menu pressed and opens the menu dialog; the AppConfig ready flag is left
 * unchanged.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.View;

class NoTabMenuClickListener implements View.OnClickListener
{
  final NoTabActivity activity;

  NoTabMenuClickListener( NoTabActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View arg0 )
  {
    activity.setMenuPressed();
    activity.openMenuDialog();
  }
}
