/*
 * Stand-in for a WeChat message (com.tencent.mm.sdk.modelmsg.WXMediaMessage): title, description,
 * thumbnail and one media object (text, web page or image).
 */
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

public class WXMediaMessage {

	/** The content of a message; puts its fields into the extras a request is handed on with. */
	public interface IMediaObject {
		void toBundle(Bundle extras);
	}

	public String title;
	public String description;
	public byte[] thumbData;
	public IMediaObject mediaObject;

	public void toBundle(Bundle extras) {
		extras.putString("title", title);
		extras.putString("description", description);
		extras.putByteArray("thumb_data", thumbData);
		if (mediaObject != null) {
			mediaObject.toBundle(extras);
		}
	}
}
