/*
 * Runnable that asks the shared SDK client to pause the task keyed by taskKey, logs after the
 * call, and prints any exception's stack trace instead of propagating it.
 */
package com.tencent.lightapp.meiyou.download;

/**
 * 暂停taskKey对应的下载任务
 */
class PauseTaskRunnable implements Runnable {
	final DownloadManager2 manager;

	final String taskKey;

	PauseTaskRunnable( DownloadManager2 manager, final String taskKey ) {
		this.manager = manager;
		this.taskKey = taskKey;
	}

	@Override
	public void run() {
		try {
			DownloadManager2.sdkClient.pauseDownloadTask(taskKey);
			DownloadManager2.debugLog("janedoe", "pauseDownloadTask called");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
