/*
 * Starts an SDK download and reconciles downloadMap with the result. The content type selects
 * which startDownloadTask overload runs, and any exception there turns the result into -1.
 * Afterwards the task's file name is replaced whenever uniqueFileName returns a different name.
 * Result 4 copies the SDK's stored task info into the map and database, toasts that the file
 * exists and hands patch or APK files on. Result 0 shows a tips bar; other results add nothing
 * beyond the rename.
 */
package com.tencent.lightapp.meiyou.download;

import android.widget.Toast;

import com.tencent.lightapp.meiyou.R;
import com.tencent.tmassistantsdk.downloadclient.TMAssistantDownloadTaskInfo;

import java.util.Map;

/**
 * 开始下载任务并根据启动结果更新任务和提示用户
 */
class StartTaskRunnable implements Runnable {
	final DownloadManager2 manager;

	final String contentType;

	final String url;

	final String fileName;

	final Map extraHeaders;

	final String packageName;

	StartTaskRunnable( DownloadManager2 manager, final String contentType, final String url, final String fileName,
		final Map extraHeaders, final String packageName ) {
		this.manager = manager;
		this.contentType = contentType;
		this.url = url;
		this.fileName = fileName;
		this.extraHeaders = extraHeaders;
		this.packageName = packageName;
	}

	@Override
	public void run() {
		int result = 0;
		try {
			// Only this content type passes fileName to the SDK; other types omit it and send
			// extraHeaders when they are non-null.
			if ("resource/tm.android.unknown".equals(contentType)) {
				result = DownloadManager2.sdkClient.startDownloadTask(url, contentType, fileName);
			} else {
				if (extraHeaders != null) {
					result = DownloadManager2.sdkClient.startDownloadTask(url, contentType, extraHeaders);
				} else {
					result = DownloadManager2.sdkClient.startDownloadTask(url, contentType);
				}
			}
			DownloadManager2.debugLog("janedoe", "DownloadStart_SDK called");
		} catch (Exception e) {
			e.printStackTrace();
			result = -1;
		}

		// result表示start()方法的结果，作为任务的结果判断的一条依据
		DownloadManager2.debugLog("janedoe31", "start Result :" + result);
		// Queried even after a failed start, but read only in the result-4 branch.
		TMAssistantDownloadTaskInfo taskInfo = DownloadManager2.sdkClient.getDownloadTaskState(url);

		// A name that differs from fileName is written to the mapped task and, when the URL has a
		// database row, to the database too.
		String uniqueName = DownloadManager2.uniqueFileName(url, fileName);
		if (uniqueName != null && !uniqueName.equals(fileName)) {
			DownloadTask2 task = DownloadManager2.downloadMap.get(url);
			task.setFileName(uniqueName);
			DownloadManager2.downloadMap.put(url, task);
			if (DownloadManager2.dbManager.hasDownloadFile(url)) { // 更新数据库里任务的状态
				DownloadManager2.dbManager.updateDownloadFile(url, task);
			}
		}

		// 4: 文件已下载完成
		if (4 == result) {
			if (DownloadManager2.downloadMap.containsKey(url)) {
				DownloadTask2 task = DownloadManager2.downloadMap.get(url);
				task.setContentType(taskInfo.mContentType);
				task.setSavePath(taskInfo.mSavePath);
				// SDK lengths are bytes and are stored as whole KB, e.g. 5,000 bytes becomes 4.
				task.setTotalSize(taskInfo.mTotalDataLen / 1024);
				task.setReceivedSize(taskInfo.mReceiveDataLen / 1024);
				task.setState(taskInfo.mState);

				DownloadManager2.downloadMap.put(url, task);
				if (DownloadManager2.dbManager.hasDownloadFile(url) && null != task) { // 更新数据库里任务的状态
					DownloadManager2.dbManager.updateDownloadFile(url, task);
				}
			}

			// 提示用户已经存在此文件
			Toast.makeText(DownloadManager2.context, R.string.download_file_exist, Toast.LENGTH_SHORT).show();

			// 补丁更新
			String patchPath = taskInfo.mSavePath;

			// Uses the packageName passed in, whereas the success task reads it from the mapped
			// task.
			if (patchPath.endsWith(".patch") ||
				patchPath.endsWith(".diff") || patchPath.endsWith(".apk")) {
				DownloadManager2.handleReceivedPatch(patchPath, packageName);
			}

		} else if (result == 0) {
			// Result 0 is the only branch that shows the "task added" tips bar, which stays for
			// 3000 ms.
			manager.showTipsBar(DownloadManager2.mainActivityContext.getResources()
								.getString(R.string.download_insert_task),
				DownloadManager2.mainActivityContext.getResources()
					.getString(R.string.download_click_check), 3000);
		}
	}
}
