/*
 * Runs on the download work thread: fetches the SDK client for the manager's application context
 * and registers the shared listener, so that context must already be set.
 */
package com.tencent.lightapp.meiyou.download;

import com.tencent.tmassistantsdk.downloadclient.TMAssistantDownloadSDKManager;

final class DownloadInitTask implements Runnable {
	@Override
	public void run() {
		DownloadManager2.sdkClient = TMAssistantDownloadSDKManager.getInstance(
				DownloadManager2.context).getDownloadSDKClient("client");
		DownloadManager2.sdkClient.registerDownloadTaskListener(DownloadManager2.sdkListener);
	}
}
