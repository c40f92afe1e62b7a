/*
 * Confirm-dialog callback that calls the activity's exit() on OK and changes nothing on Cancel.
 */
package com.tencent.lightapp.meiyou.activity;

import com.tencent.lightapp.meiyou.ConfirmCallback;

class BaseExitCallback implements ConfirmCallback
{
  final BaseActivity activity;

  BaseExitCallback( BaseActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onOk()
  {
    activity.exit();
  }

  @Override
  public void onCancel()
  {
  }
}
