/*
 * Confirm-dialog callback that starts the APK update through the activity on OK and leaves
 * everything as it was on Cancel.
 */
package com.tencent.lightapp.meiyou.activity;

import com.tencent.lightapp.meiyou.ConfirmCallback;

class BaseUpdateCallback implements ConfirmCallback
{
  final BaseActivity activity;

  BaseUpdateCallback( BaseActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onOk()
  {
    activity.startUpdateApk();
  }

  @Override
  public void onCancel()
  {
  }
}
