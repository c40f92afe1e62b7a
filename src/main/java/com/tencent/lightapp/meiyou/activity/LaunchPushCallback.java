/*
 * Result callback for an XG push operation made for LaunchActivity; both its success and failure
 * handlers are empty, so the result is ignored.
 */
package com.tencent.lightapp.meiyou.activity;

import com.tencent.android.tpush.XGIOperateCallback;

class LaunchPushCallback implements XGIOperateCallback
{
  final LaunchActivity activity;

  LaunchPushCallback( LaunchActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onFail( Object data, int errCode, String msg )
  {
  }

  @Override
  public void onSuccess( Object data, int flag )
  {
  }
}
