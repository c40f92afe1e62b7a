/*
 * Handles a browser download request. Non-positive lengths are dropped, and files that
 * ExtensionUtils says can open directly go to an ACTION_VIEW intent. All others open a
 * FileNameDialog for the user to confirm the name. The dialog is created lazily once and then
 * reused, and its confirm listener reaches back to this object's manager and messageDialog fields.
 */
package com.tencent.lightapp.meiyou.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.lightapp.meiyou.ConfirmDialog;
import com.tencent.smtt.sdk.DownloadListener;

public class DownloadStartListener implements DownloadListener {
	ConfirmDialog messageDialog = null;

	/**
	 * May be null at construction; each use re-fetches the singleton while it is still null.
	 */
	DownloadManager2 manager = DownloadManager2.getInstance();

	private FileNameDialog fileNameDialog = null;

	private FileNameDialog getFileNameDialog() {

		if (null == manager) {
			manager = DownloadManager2.getInstance();
		}

		// Prefers the current activity context and falls back to the main activity context; only
		// the context present at first creation is kept, because later calls reuse the dialog.
		Context context = (DownloadManager2.getActivityContext() == null ? manager.getMainActivityContext() : DownloadManager2.getActivityContext());

		if (null == fileNameDialog) {
			fileNameDialog = new FileNameDialog(context, new RedownloadRequestListener(this));
		}

		return fileNameDialog;
	}

	@Override
	public void onDownloadStart( String url, String userAgent, String contentDisposition, String mimeType,
		long contentLength ) {

		if (contentLength <= 0) { // 若文件大小不合法则直接return
			return;
		}

		// 根据url，contenDisposition和mimeType获取文件名称
		String fileName = FileNameUtils.getFileName(url, contentDisposition, mimeType);

		// 可直接打开的文件交给系统处理
		if (ExtensionUtils.canOpenDirectly(fileName, mimeType)) {

			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse(url), mimeType);
				// Android requires NEW_TASK when an activity is started from a context that is not
				// itself an activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if (null == manager) {
					manager = DownloadManager2.getInstance();
				}
				if (manager != null) {
					manager.getContext().startActivity(intent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		else {
			getFileNameDialog().setFileInfo(url, fileName, contentLength);
			getFileNameDialog().show();
		}
	}
}
