/*
 * Click listener for the tips bar. Inside a DownloadActivity it switches that activity to its
 * download view. Otherwise it opens the download manager activity and hides the bar.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;

import com.tencent.lightapp.meiyou.activity.BaseActivity;

/**
 * 点击提示条时切换到下载管理页面
 */
class DownloadTaskCallback implements View.OnClickListener {
	final DownloadManager2 manager;

	final DownloadTask tipsView;

	DownloadTaskCallback( DownloadManager2 manager, final DownloadTask tipsView ) {
		this.manager = manager;
		this.tipsView = tipsView;
	}

	@Override
	public void onClick( View v ) {
		if (DownloadManager2.activityContext != null && DownloadManager2.activityContext instanceof DownloadActivity) {
			((DownloadActivity) DownloadManager2.activityContext).switchToDownload();
		} else {
			BaseActivity.openDownloadManagerActivity(true);
			tipsView.hide();
		}
	}
}
