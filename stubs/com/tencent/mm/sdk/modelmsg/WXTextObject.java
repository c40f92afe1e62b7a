/*
 * Stand-in for a WeChat text content (com.tencent.mm.sdk.modelmsg.WXTextObject).
 */
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

public class WXTextObject implements WXMediaMessage.IMediaObject {

	public String text;

	@Override
	public void toBundle(Bundle extras) {
		extras.putString("text", text);
	}
}
