/*
 * Stand-in for the X5 client extension base (com.tencent.smtt.export.external.extension.proxy
 * .ProxyWebViewClientExtension): an X5 core calls onMiscCallBack with a named event and its values.
 */
package com.tencent.smtt.export.external.extension.proxy;

import android.os.Bundle;

public class ProxyWebViewClientExtension {

	public Object onMiscCallBack(String name, Bundle args) {
		return null;
	}
}
