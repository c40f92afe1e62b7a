/*
 * Runnable that asks the shared SDK client to cancel the task keyed by taskKey, logs after the
 * call, and prints any exception's stack trace instead of propagating it.
 */
package com.tencent.lightapp.meiyou.download;

/**
 * 取消taskKey对应的下载任务
 */
class CancelTaskRunnable implements Runnable {
	final DownloadManager2 manager;

	final String taskKey;

	CancelTaskRunnable( DownloadManager2 manager, final String taskKey ) {
		this.manager = manager;
		this.taskKey = taskKey;
	}

	@Override
	public void run() {
		try {
			DownloadManager2.sdkClient.cancelDownloadTask(taskKey);
			DownloadManager2.debugLog("janedoe", "deleteDownload called");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
