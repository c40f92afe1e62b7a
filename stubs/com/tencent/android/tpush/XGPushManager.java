/*
 * Stand-in for the push service's entry point (com.tencent.android.tpush.XGPushManager). There is no
 * push server: registerPush gives this install a device token (made once, kept in the app's
 * preferences), answers the callback with it and broadcasts the register result to the app's
 * XGPushBaseReceiver (see there for the intent format).
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {

	public static void registerPush(Context context, XGIOperateCallback callback) {
		SharedPreferences prefs = context.getSharedPreferences("xgpush_stub", Context.MODE_PRIVATE);
		String token = prefs.getString("token", null);
		if (token == null) {
			token = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("token", token).commit();
		}
		if (callback != null) {
			callback.onSuccess(token, 0);
		}
		Intent intent = new Intent(XGPushBaseReceiver.ACTION_REGISTER_RESULT);
		intent.setPackage(context.getPackageName());
		intent.putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, XGPushBaseReceiver.SUCCESS);
		intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
		context.sendBroadcast(intent);
	}
}
