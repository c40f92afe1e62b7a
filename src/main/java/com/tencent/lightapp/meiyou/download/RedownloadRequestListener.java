/*
 * Receives the confirmed URL and file name from the FileNameDialog. Without a manager it toasts
 * that downloading is unavailable. If the URL is already mapped in state 4, it asks through a
 * confirm dialog before downloading again; otherwise it starts the download at once.
 */
package com.tencent.lightapp.meiyou.download;

import android.content.Context;
import android.widget.Toast;

import com.tencent.lightapp.meiyou.ConfirmDialog;
import com.tencent.lightapp.meiyou.R;

class RedownloadRequestListener implements FileNameConfirmListener {
	final DownloadStartListener owner;

	RedownloadRequestListener( DownloadStartListener owner ) {
		this.owner = owner;
	}

	@Override
	public void onConfirm(String url, String fileName) {
		// 外部DownloadManager对象未准备就绪
		if (null == owner.manager) {
			if (null != DownloadManager2.context) {
				Toast.makeText(DownloadManager2.context, R.string.download_cannot_download, Toast.LENGTH_SHORT).show();
			}

		}
		else {

			// 已下载完成的任务需用户确认后重新下载
			if (owner.manager.getDownloadMap().containsKey(url) &&
					4 == owner.manager.getDownloadMap().get(url).getState()) {

				{ // a new prompt for this url and name
					Context context = (DownloadManager2.getActivityContext() == null
							? owner.manager.getMainActivityContext()
							: DownloadManager2.getActivityContext());

					// A new dialog is built for each request so its callback carries the current
					// url and file name; it is stored on the owning start listener.
					owner.messageDialog = new ConfirmDialog(context,
							"文件已存在", "重复下载会删除原文件!", "取消", "下载",
							new RedownloadDialogCallback(this, url, fileName));

				}

				owner.messageDialog.show();

			}
			else {
				owner.manager.startDownload(url, fileName);
			}
		}
	}
}
