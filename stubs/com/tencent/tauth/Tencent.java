/*
 * Stand-in for the QQ sign-in and share entry point (com.tencent.tauth.Tencent). There is no QQ
 * server: login signs this device in at once (a new open id and access token, valid 90 days) and
 * answers onComplete with them as JSON (openid, access_token, expires_in in seconds). Shares are
 * handed on to the QQ app (package com.tencent.mobileqq) as an ACTION_SEND intent carrying the share
 * bundle, the app id and "share_to" ("qq" or "qzone"), and answer onComplete; onError when no QQ
 * app takes the intent, or, for a Qzone share, when the session isn't valid (sign in first).
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQAuth;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Tencent {

	public static final int ERROR_NOT_SIGNED_IN = -1;

	public static final int ERROR_NO_QQ_APP = -2;

	private static final long TOKEN_LIFETIME_SECONDS = 90L * 24 * 3600;

	private final String appId;

	private final QQAuth auth;

	private Tencent(String appId, QQAuth auth) {
		this.appId = appId;
		this.auth = auth;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId, QQAuth.createInstance(appId, context));
	}

	public void setOpenId(String openId) {
		auth.setOpenId(openId);
	}

	/** @param expiresIn the token's lifetime from now, in seconds (as login's expires_in) */
	public void setAccessToken(String accessToken, String expiresIn) {
		long seconds;
		try {
			seconds = Long.parseLong(expiresIn);
		} catch (NumberFormatException e) {
			seconds = 0L;
		}
		auth.setAccessToken(accessToken, System.currentTimeMillis() + seconds * 1000);
	}

	public void login(Activity activity, String scope, IUiListener listener) {
		String openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		String accessToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		auth.setOpenId(openId);
		auth.setAccessToken(accessToken, System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000);
		Map<String, Object> response = new HashMap<String, Object>();
		response.put("ret", 0);
		response.put("openid", openId);
		response.put("access_token", accessToken);
		response.put("expires_in", String.valueOf(TOKEN_LIFETIME_SECONDS));
		listener.onComplete(new JSONObject(response));
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		handOn(activity, params, "qq", listener);
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		if (!auth.isSessionValid()) {
			listener.onError(new UiError(ERROR_NOT_SIGNED_IN, "not signed in"));
			return;
		}
		handOn(activity, params, "qzone", listener);
	}

	/** Nothing is started for a result here (login answers at once), so there is nothing to take. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	private void handOn(Activity activity, Bundle params, String target, IUiListener listener) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setPackage("com.tencent.mobileqq");
		intent.putExtras(params);
		intent.putExtra("app_id", appId);
		intent.putExtra("share_to", target);
		if (intent.resolveActivity(activity.getPackageManager()) == null) {
			listener.onError(new UiError(ERROR_NO_QQ_APP, "no QQ app to share with"));
			return;
		}
		activity.startActivity(intent);
		listener.onComplete(new JSONObject(Collections.singletonMap("ret", 0)));
	}
}
