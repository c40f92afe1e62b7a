/*
 * On a click, marks the menu pressed and then opens the menu dialog; the AppConfig ready flag is
 * left unchanged.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.View;

class WeixinH5MenuClickListener implements View.OnClickListener
{
  final WeixinH5Activity activity;

  WeixinH5MenuClickListener( WeixinH5Activity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View v )
  {
    activity.setMenuPressed();
    activity.openMenuDialog();
  }
}
