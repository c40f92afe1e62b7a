/*
 * Runs on the work thread after a download reaches state 4. It reads the save path from the SDK
 * and renames the file to the task's chosen name when they differ. It then clears speed and start
 * time and stores the task in downloadMap and the database. Finally it hands .patch, .diff or .apk
 * files to handleReceivedPatch with the task's package name. Any exception is caught and printed.
 */
package com.tencent.lightapp.meiyou.download;

import com.tencent.lightapp.meiyou.UpdateManager;

/**
 * 下载任务成功后进行补丁更新操作或者安装apk操作
 */
class DownloadSuccessTask implements Runnable {
	final DownloadSdkListener owner;

	final String url;

	DownloadSuccessTask( DownloadSdkListener owner, final String url ) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public void run() {
		String patchPath;
		String packageName = null;
		DownloadTask2 downloadTask = null;

		try {
			patchPath = DownloadManager2.sdkClient.getDownloadTaskState(url).mSavePath;

			DownloadManager2.debugLog("janedoe", "------------下载成功1：patchPath:" + patchPath);

			if (DownloadManager2.downloadMap.containsKey(url)) {
				// 若是正在下载的任务更新下载任务状态
				downloadTask = DownloadManager2.downloadMap.get(url);

				// Renaming is skipped when the saved file already has the task's name, or when
				// that name matches one of UpdateManager's update or install APK names.
				if (!patchPath.substring(patchPath.lastIndexOf("/") + 1).equals(downloadTask.getFileName())
					&& !downloadTask.getFileName().endsWith(UpdateManager.updateApkName)
					&& !downloadTask.getFileName().equals(UpdateManager.installApkName)) {

					String renamedPath = DownloadManager2.renameFile(patchPath, downloadTask.getFileName());
					// A null result keeps the SDK's original path.
					if (renamedPath != null) {
						patchPath = renamedPath;
					}
				}

				downloadTask.setSavePath(patchPath);
				downloadTask.setDownloadSpeed(0);
				// A zero startTime tells the progress listener there is no baseline for its next
				// speed calculation.
				downloadTask.setStartTime(0);

				DownloadManager2.downloadMap.put(url, downloadTask);

				if (DownloadManager2.dbManager.hasDownloadFile(url)) { // 更新数据库里任务的状态
					DownloadManager2.dbManager.updateDownloadFile(url, downloadTask);
				}
				DownloadManager2.debugLog("janedoe_database", "DownloadSDKTaskState_SUCCEED" + ": filepath:" + patchPath);
			}

			// Patch handling needs a mapped task for its package name, so URLs absent from
			// downloadMap are skipped.
			if (null != downloadTask
				&& (patchPath.endsWith(".patch") || patchPath.endsWith(".diff") || patchPath.endsWith(".apk"))) {
				packageName = downloadTask.getPackageName();
				DownloadManager2.handleReceivedPatch(patchPath, packageName);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
