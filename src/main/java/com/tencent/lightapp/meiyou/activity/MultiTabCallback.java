/*
 * Confirm-dialog callback: OK sends the app-info request again with true, and Cancel exits the
 * activity.
 */
package com.tencent.lightapp.meiyou.activity;

import com.tencent.lightapp.meiyou.ConfirmCallback;
import com.tencent.wup_sdk.WUPManager;

class MultiTabCallback implements ConfirmCallback
{
  final MultiTabActivity activity;

  MultiTabCallback( MultiTabActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onOk()
  {
    // The reply goes to the activity's appInfoCallback, so it passes through the same tab handling
    // as the first request.
    WUPManager.getInstance().requestAppInfo( activity.appInfoCallback, true );
  }

  @Override
  public void onCancel()
  {
    activity.exit();
  }
}
