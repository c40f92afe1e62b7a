/*
 * Stand-in for the X5 view extension (com.tencent.smtt.export.external.extension.interfaces
 * .IX5WebViewExtension). Only an X5 core has one; the WebView stand-in answers null for it.
 */
package com.tencent.smtt.export.external.extension.interfaces;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

public interface IX5WebViewExtension {

	void setWebViewClientExtension(ProxyWebViewClientExtension extension);
}
