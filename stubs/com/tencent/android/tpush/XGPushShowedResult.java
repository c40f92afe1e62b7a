/*
 * Stand-in for a notification shown report (com.tencent.android.tpush.XGPushShowedResult), built by
 * the XGPushBaseReceiver stand-in from a broadcast intent.
 */
package com.tencent.android.tpush;

public class XGPushShowedResult {

	private final String title;
	private final String content;
	private final String customContent;

	XGPushShowedResult(String title, String content, String customContent) {
		this.title = title;
		this.content = content;
		this.customContent = customContent;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getCustomContent() {
		return customContent;
	}
}
