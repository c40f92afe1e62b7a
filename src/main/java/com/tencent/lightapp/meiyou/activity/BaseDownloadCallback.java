/*
 * Confirm-dialog callback: OK reports the download action to the app's reporter, then starts the
 * APK download; Cancel does nothing.
 */
package com.tencent.lightapp.meiyou.activity;

import com.tencent.lightapp.meiyou.ActionReporter;
import com.tencent.lightapp.meiyou.ConfirmCallback;
import com.tencent.lightapp.meiyou.common.AppConfig;

class BaseDownloadCallback implements ConfirmCallback
{
  final BaseActivity activity;

  BaseDownloadCallback( BaseActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onOk()
  {
    // The report is sent before the download starts, so it is already recorded even if
    // startDownloadApk throws.
    AppConfig.getReporter().reportAction( ActionReporter.downloadQQBrowserAction, null );
    activity.startDownloadApk();
  }

  @Override
  public void onCancel()
  {
  }
}
