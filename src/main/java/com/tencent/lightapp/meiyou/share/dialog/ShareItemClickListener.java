/*
 * Handles a tap on a share row. It picks a ShareHandler by the row's view id and hands it the
 * dialog's ShareParams with fresh description text. It then calls the share method matching the
 * params' type and dismisses the dialog.
 */
package com.tencent.lightapp.meiyou.share.dialog;

import android.content.pm.ResolveInfo;
import android.view.View;

import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareHandler;
import com.tencent.lightapp.meiyou.share.ShareHandlerFactory;

class ShareItemClickListener implements android.view.View.OnClickListener {
	final ShareItemAdapter adapter;

	ShareItemClickListener(ShareItemAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		ShareHandler shareHandler;
		// Ids from 5 up all use handler 5, with the target activity's class and package taken from
		// the ResolveInfo map under that id.
		if (view.getId() < 5) {
			shareHandler = ShareHandlerFactory.create(view.getId());
		} else {
			// ids from 5 on are third-party share targets
			shareHandler = ShareHandlerFactory.create(5);
			ResolveInfo info = (ResolveInfo) ShareDialogManager.getResolveInfoMap().get(
					view.getId());
			adapter.dialog.shareInfo.setClassName(info.activityInfo.name);
			adapter.dialog.shareInfo.setPackageName(info.activityInfo.packageName);
		}

		adapter.dialog.shareInfo.setText(shareHandler.getPageShareDescription());

		shareHandler.share(adapter.dialog.shareInfo);
		// Type 5 calls shareApp, 0 calls shareCapture, 1 calls shareImage and 2 calls shareText;
		// any other type sends nothing but the dialog is still dismissed.
		if (adapter.dialog.shareInfo.getType() == 5) {
			shareHandler.shareApp();
		} else if (adapter.dialog.shareInfo.getType() == 0) {
			shareHandler.shareCapture();
		} else if (adapter.dialog.shareInfo.getType() == 1) {
			shareHandler.shareImage();
		} else if (adapter.dialog.shareInfo.getType() == 2) {
			shareHandler.shareText();
		}
		// dismiss the dialog
		adapter.dialog.dismiss();
	}
}
