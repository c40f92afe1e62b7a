/*
 * Stand-in for the QQ sign-in session (com.tencent.connect.auth.QQAuth). One session per app id,
 * shared with the Tencent stand-in of that app id: valid while it has an open id and an access token
 * that has not expired.
 */
package com.tencent.connect.auth;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class QQAuth {

	private static final Map<String, QQAuth> sessions = new HashMap<String, QQAuth>();

	private String openId = null;

	private String accessToken = null;

	private long expiresAtMillis = 0L;

	public static synchronized QQAuth createInstance(String appId, Context context) {
		QQAuth auth = sessions.get(appId);
		if (auth == null) {
			auth = new QQAuth();
			sessions.put(appId, auth);
		}
		return auth;
	}

	public synchronized boolean isSessionValid() {
		return !TextUtils.isEmpty(openId) && !TextUtils.isEmpty(accessToken)
				&& System.currentTimeMillis() < expiresAtMillis;
	}

	public synchronized void setOpenId(String openId) {
		this.openId = openId;
	}

	/** @param expiresAtMillis when the token expires, in milliseconds since the epoch */
	public synchronized void setAccessToken(String accessToken, long expiresAtMillis) {
		this.accessToken = accessToken;
		this.expiresAtMillis = expiresAtMillis;
	}
}
