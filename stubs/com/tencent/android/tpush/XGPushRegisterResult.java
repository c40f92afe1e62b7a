/*
 * Stand-in for a push registration report (com.tencent.android.tpush.XGPushRegisterResult): the
 * device token the registration gave.
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {

	private final String token;

	XGPushRegisterResult(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		return "XGPushRegisterResult [token=" + token + "]";
	}
}
