/*
 * Click listener that dismisses the ShareDialog it holds; ShareDialog attaches it to its cancel
 * button.
 */
package com.tencent.lightapp.meiyou.share.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final ShareDialog dialog;

	DismissClickListener(ShareDialog shareDialog) {
		dialog = shareDialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
