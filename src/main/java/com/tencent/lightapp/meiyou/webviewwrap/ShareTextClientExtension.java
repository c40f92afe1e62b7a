/*
 * X5 client extension that passes the 'text' argument of the 'CopyTextToShare' callback to the
 * wrapper's shareText. Other callback names are ignored, and every call returns null.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.os.Bundle;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

class ShareTextClientExtension extends ProxyWebViewClientExtension {
	final BaseWebViewWrap webViewWrap;

	ShareTextClientExtension(BaseWebViewWrap webViewWrap) {
		this.webViewWrap = webViewWrap;
	}

	@Override
	public Object onMiscCallBack(String name, Bundle args) {
		if ("CopyTextToShare".equals(name)) {
			webViewWrap.shareText(args.getString("text"));
		}
		return null;
	}
}
