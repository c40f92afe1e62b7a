/*
 * Creates a SwitchableWebViewWrap for the context, with JavaScript enabled in its settings.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.content.Context;

/**
 * 创建支持白天/夜间模式切换的WebView
 */
public class WebViewFactory {
	public static final int defaultType = 0;

	public static SwitchableWebViewWrap create(Context context, int type) {
		SwitchableWebViewWrap webView = new SwitchableWebViewWrap(context);
		webView.getSettings().setJavaScriptEnabled(true);
		return webView;
	}
}
