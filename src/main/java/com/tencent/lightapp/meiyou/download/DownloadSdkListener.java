/*
 * Receives SDK download callbacks and mirrors them into the static downloadMap, keyed by URL, and
 * into the database when a row for that URL exists. Progress callbacks derive a speed in KB/s from
 * the change in received size since the previous callback. State callbacks record the state and
 * save path, wake the UI handler and post a toast on the main handler. For state 4 they also post
 * follow-up processing onto the work handler. State callbacks for URLs absent from downloadMap
 * still notify the UI and post the toast, while progress callbacks for them do nothing.
 */
package com.tencent.lightapp.meiyou.download;

import com.tencent.tmassistantsdk.downloadclient.ITMAssistantDownloadSDKClientListener;
import com.tencent.tmassistantsdk.downloadclient.TMAssistantDownloadSDKClient;
import com.tencent.tmassistantsdk.downloadclient.TMAssistantDownloadTaskInfo;

// 下载API回调监听器
final class DownloadSdkListener implements ITMAssistantDownloadSDKClientListener {

	@Override
	public void OnDownloadSDKTaskProgressChanged(
			TMAssistantDownloadSDKClient sdkClient, String url,
			long receiveSize, long totalSize) {

		long now = System.currentTimeMillis();

		if (DownloadManager2.downloadMap.containsKey(url)) {
			DownloadTask2 downloadTask = DownloadManager2.downloadMap.get(url);

			long startTime = downloadTask.getStartTime();
			// startTime is the time of the previous update, and 0 means there is no baseline yet
			// (the success task resets it to 0), so the first callback only records sizes and
			// time.
			if (startTime != 0 && now > startTime) {

				// Sizes are stored in KB, so the byte count is converted with integer division
				// before the stored KB is subtracted; e.g. 2,048,000 bytes now and 1000 KB before
				// gives 1000 KB received.
				double receive = receiveSize / 1024 - downloadTask
						.getReceivedSize();

				double second = ((double) (now - startTime) / 1000);

				// 不足一秒且未下载完时不更新速度
				if (second < 1 && receiveSize < totalSize) {
					// Returning here also skips storing sizes and time, so the baseline stays at
					// the older callback and the next interval is measured from it.
					return;
				}

				double speed = receive / second;
				// Truncates to two decimals: a speed of 123.456 becomes 12345 / 100 = 123.45.
				downloadTask.setDownloadSpeed((int) (speed * 100) * 1.0 / 100);
			}
			downloadTask.setReceivedSize(receiveSize / 1024);
			downloadTask.setTotalSize(totalSize / 1024);
			// Becomes the baseline for the next callback's speed calculation.
			downloadTask.setStartTime(now);

			DownloadManager2.downloadMap.put(url, downloadTask);

			if (DownloadManager2.dbManager.hasDownloadFile(url)) {
				// 更新数据库
				DownloadManager2.dbManager.updateDownloadFile(url, downloadTask);
			}
			DownloadManager2.debugLog("janedoe_database",
					"OnDownloadSDKTaskProgressChanged");
		}
	}

	@Override
	public void OnDownloadSDKTaskStateChanged(
			final TMAssistantDownloadSDKClient sdkClient, String url,
			final int state, int errorCode, String errorMessage) {
		DownloadManager2.debugLog("janedoe_database", "OnDownloadStateChanged,clientKey:"
				+ sdkClient + ",state:" + state + ",url:" + url);

		TMAssistantDownloadTaskInfo taskInfo = DownloadManager2.sdkClient
				.getDownloadTaskState(url);

		if (DownloadManager2.downloadMap.containsKey(url)) {
			// 若是正在下载的任务更新下载任务状态
			DownloadTask2 downloadTask = DownloadManager2.downloadMap.get(url);

			downloadTask.setState(state);
			downloadTask.setSavePath(taskInfo.mSavePath);

			DownloadManager2.downloadMap.put(url, downloadTask);

			if (DownloadManager2.dbManager.hasDownloadFile(url)) {
				// 更新数据库里任务的状态
				DownloadManager2.dbManager.updateDownloadFile(url, downloadTask);
			}
			DownloadManager2.debugLog("janedoe_database",
					"OnDownloadSDKTaskStateChanged: state:" + state
							+ " savePath:" + taskInfo.mSavePath);
		}

		if (DownloadManager2.uiHandler != null) {
			DownloadManager2.uiHandler.sendEmptyMessage(DownloadActivity.MSG_PROGRESS_CHANGED);
		}

		// 弹出下载成功或者失败的toast
		try {

			// Runs on the main thread; the toast task ignores every state except 4 and 5.
			DownloadManager2.mainHandler.post(new DownloadStateToastTask(this, sdkClient, state));

			// 4: 下载成功，在工作线程中处理下载的文件
			if (state == 4) {
				DownloadManager2.workHandler.post(new DownloadSuccessTask(this, url));

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void OnDwonloadSDKServiceInvalid(TMAssistantDownloadSDKClient sdkClient) {
		DownloadManager2.debugLog("janedoe", "OnDwonloadSDKServiceInvalid^");
	}

}
