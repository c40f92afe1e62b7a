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

	final String url;

	final String clientKey;

	final String fileName;

	final Map extraHeaders;

	final String mimeType;

	StartTaskRunnable( DownloadManager2 manager, final String url, final String clientKey, final String fileName,
		final Map extraHeaders, final String mimeType ) {
		this.manager = manager;
		this.url = url;
		this.clientKey = clientKey;
		this.fileName = fileName;
		this.extraHeaders = extraHeaders;
		this.mimeType = mimeType;
	}

	@Override
	public void run() {
		int result = 0;
		try {
			if ("resource/tm.android.unknown".equals(url)) {
				result = DownloadManager2.sdkClient.startDownloadTask(clientKey, url, fileName);
			} else {
				if (extraHeaders != null) {
					result = DownloadManager2.sdkClient.startDownloadTask(clientKey, url, extraHeaders);
				} else {
					result = DownloadManager2.sdkClient.startDownloadTask(clientKey, url);
				}
			}
			DownloadManager2.debugLog("janedoe", "DownloadStart_SDK called");
		} catch (Exception e) {
			e.printStackTrace();
			result = -1;
		}

		// result表示start()方法的结果，作为任务的结果判断的一条依据
		DownloadManager2.debugLog("janedoe31", "start Result :" + result);
		TMAssistantDownloadTaskInfo taskInfo = DownloadManager2.sdkClient.getDownloadTaskState(clientKey);

		String fName = DownloadManager2.uniqueFileName(clientKey, fileName);
		if (fName != null && !fName.equals(fileName)) {
			DownloadTask2 task = DownloadManager2.downloadMap.get(clientKey);
			task.setFileName(fName);
			DownloadManager2.downloadMap.put(clientKey, task);
			if (DownloadManager2.dbManager.hasDownloadFile(clientKey)) { // 更新数据库里任务的状态
				DownloadManager2.dbManager.updateDownloadFile(clientKey, task);
			}
		}

		// 4: 文件已下载完成
		if (4 == result) {
			if (DownloadManager2.downloadMap.containsKey(clientKey)) {
				DownloadTask2 task = DownloadManager2.downloadMap.get(clientKey);
				task.setContentType(taskInfo.mContentType);
				task.setSavePath(taskInfo.mSavePath);
				task.setTotalSize(taskInfo.mTotalDataLen / 1024);
				task.setReceivedSize(taskInfo.mReceiveDataLen / 1024);
				task.setState(taskInfo.mState);

				DownloadManager2.downloadMap.put(clientKey, task);
				if (DownloadManager2.dbManager.hasDownloadFile(clientKey) && null != task) { // 更新数据库里任务的状态
					DownloadManager2.dbManager.updateDownloadFile(clientKey, task);
				}
			}

			// 提示用户已经存在此文件
			Toast.makeText(DownloadManager2.context, R.string.download_file_exist, Toast.LENGTH_SHORT).show();

			// 补丁更新
			String patchPath = taskInfo.mSavePath;

			if (patchPath.endsWith(".patch") ||
				patchPath.endsWith(".diff") || patchPath.endsWith(".apk")) {
				DownloadManager2.handleReceivedPatch(patchPath, mimeType);
			}

		} else if (result == 0) {
			manager.startFileTask(DownloadManager2.appContext.getResources()
								.getString(R.string.download_insert_task),
				DownloadManager2.appContext.getResources()
					.getString(R.string.download_click_check), 3000);
		}
	}
}
