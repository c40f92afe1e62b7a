/*
 * Confirm-dialog callback for downloading an already finished file again: OK discards the old task
 * and its file, then starts a fresh download under the chosen name, and cancel does nothing.
 */
package com.tencent.lightapp.meiyou.download;

import com.tencent.lightapp.meiyou.ConfirmCallback;

class RedownloadDialogCallback implements ConfirmCallback {
	final RedownloadRequestListener owner;

	final String url;

	final String fileName;

	RedownloadDialogCallback( RedownloadRequestListener owner, String url, String fileName ) {
		this.owner = owner;
		this.url = url;
		this.fileName = fileName;
	}

	@Override
	public void onOk() {
		// The save path is read before the map entry is removed, because deleteFile needs it later
		// in this sequence.
		String savePath = owner.owner.manager.getDownloadMap().get(url).getSavePath();
		// 从数据库删除
		DownloadManager2.getDbManager().deleteDownloadFile(url);
		// 取消下载任务
		owner.owner.manager.cancelTask(url);
		// 删除文件
		owner.owner.manager.deleteFile(savePath);
		// 从内存中删除
		owner.owner.manager.getDownloadMap().remove(url);
		// 重新下载
		owner.owner.manager.startDownload(url, fileName);
	}

	@Override
	public void onCancel() {
	}
}
