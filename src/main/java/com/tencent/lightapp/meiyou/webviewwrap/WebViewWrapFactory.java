/*
 * Builds a BaseWebViewWrap subclass, found by its simple name in this package, through its
 * (Context, AttributeSet) constructor with null attributes; any reflection or cast failure becomes
 * an IllegalArgumentException carrying the class name.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 按类名创建WebView封装(CommonWebViewWrap, GeneralActivityWebViewWrap, ...)
 */
public class WebViewWrapFactory {
	public static BaseWebViewWrap create(String className, Context context) {
		try {
			return (BaseWebViewWrap) Class
					.forName(WebViewWrapFactory.class.getPackage().getName() + "." + className)
					.getConstructor(Context.class, AttributeSet.class)
					.newInstance(context, null);
		} catch (Exception e) {
			throw new IllegalArgumentException(className, e);
		}
	}
}
