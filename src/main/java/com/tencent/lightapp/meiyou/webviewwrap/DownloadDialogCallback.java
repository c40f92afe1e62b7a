/*
 * Confirmation handler for showDownloadDialog: OK starts the APK download through the wrapper's
 * BaseActivity, and cancel does nothing.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import com.tencent.lightapp.meiyou.ConfirmCallback;

class DownloadDialogCallback implements ConfirmCallback {
	final BaseWebViewWrap webViewWrap;

	DownloadDialogCallback(BaseWebViewWrap webViewWrap) {
		this.webViewWrap = webViewWrap;
	}

	@Override
	public void onOk() {
		webViewWrap.baseActivity.startDownloadApk();
	}

	@Override
	public void onCancel() {
	}
}
