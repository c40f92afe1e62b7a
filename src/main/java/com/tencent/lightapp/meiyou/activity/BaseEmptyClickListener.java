/*
 * Click listener that ignores every click, so a view that has it takes taps without any action.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.View;

class BaseEmptyClickListener implements View.OnClickListener
{
  final BaseActivity activity;

  BaseEmptyClickListener( BaseActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View view )
  {
  }
}
