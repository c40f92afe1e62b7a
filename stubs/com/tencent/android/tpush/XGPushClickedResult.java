/*
 * Stand-in for a notification click report (com.tencent.android.tpush.XGPushClickedResult), built by
 * the XGPushBaseReceiver stand-in from a broadcast intent. Action type 0: opened, 1: dismissed.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {

	private final long actionType;
	private final String customContent;

	XGPushClickedResult(long actionType, String customContent) {
		this.actionType = actionType;
		this.customContent = customContent;
	}

	public long getActionType() {
		return actionType;
	}

	public String getCustomContent() {
		return customContent;
	}

	@Override
	public String toString() {
		return "XGPushClickedResult [actionType=" + actionType + ", customContent=" + customContent + "]";
	}
}
