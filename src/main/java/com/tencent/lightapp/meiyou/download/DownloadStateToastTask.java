/*
 * Runs on the main thread to show a short toast for a finished download: state 4 picks the success
 * string, state 5 the failure string, and any other state shows nothing.
 */
package com.tencent.lightapp.meiyou.download;

import android.widget.Toast;

import com.tencent.lightapp.meiyou.R;
import com.tencent.tmassistantsdk.downloadclient.TMAssistantDownloadSDKClient;

/**
 * 下载任务的toast通知任务：下载任务状态的变更（成功或失败）通过Toast形式通知用户
 */
class DownloadStateToastTask implements Runnable {
	final DownloadSdkListener owner;

	final TMAssistantDownloadSDKClient client;

	final int state;

	DownloadStateToastTask( DownloadSdkListener owner, final TMAssistantDownloadSDKClient client, final int state ) {
		this.owner = owner;
		this.client = client;
		this.state = state;
	}

	@Override
	public void run() {
		// A null client suppresses the toast entirely, whatever the state.
		if (client != null) {
			// 下载成功或者失败的Toast提示用户操作
			String message = null;
			switch (state) {

				case 4: // 成功
					message = DownloadManager2.mainActivityContext.getResources().getString(R.string.download_succeed);

					break;

				case 5: // 失败
					message = DownloadManager2.mainActivityContext.getResources().getString(R.string.download_failed);

					break;

				default:
					break;
			}

			if (message != null) {
				// The text comes from mainActivityContext's resources, but the toast itself is
				// shown with DownloadManager2.context.
				Toast.makeText(DownloadManager2.context, message, Toast.LENGTH_SHORT).show();
			}

		}
	}
}
