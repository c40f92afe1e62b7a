/*
 * Stand-in for the push service's receiver base (com.tencent.android.tpush.XGPushBaseReceiver).
 * There is no push service here: a push is delivered on this machine by broadcasting one of the
 * intents below to the app (e.g. adb shell am broadcast -a ACTION -p PACKAGE --es content ...).
 * onReceive turns it into the matching callback:
 *
 *   com.tencent.android.tpush.stub.TEXT_MESSAGE         -> onTextMessage
 *       extras: "content" (String), "custom_content" (String, JSON)
 *   com.tencent.android.tpush.stub.NOTIFICATION_CLICKED -> onNotifactionClickedResult
 *       extras: "custom_content" (String, JSON), "action_type" (long: 0 opened, 1 dismissed)
 *   com.tencent.android.tpush.stub.NOTIFICATION_SHOWN   -> onNotifactionShowedResult
 *       extras: "title", "content", "custom_content" (Strings)
 *   com.tencent.android.tpush.stub.REGISTER_RESULT      -> onRegisterResult
 *       extras: "error_code" (int, SUCCESS is 0), "token" (String); XGPushManager.registerPush sends it
 *
 * A subclass gets them when the app's manifest declares it for these actions.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

	public static final int SUCCESS = 0;

	public static final String ACTION_TEXT_MESSAGE = "com.tencent.android.tpush.stub.TEXT_MESSAGE";
	public static final String ACTION_NOTIFICATION_CLICKED = "com.tencent.android.tpush.stub.NOTIFICATION_CLICKED";
	public static final String ACTION_NOTIFICATION_SHOWN = "com.tencent.android.tpush.stub.NOTIFICATION_SHOWN";
	public static final String ACTION_REGISTER_RESULT = "com.tencent.android.tpush.stub.REGISTER_RESULT";

	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_CONTENT = "content";
	public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
	public static final String EXTRA_ACTION_TYPE = "action_type";
	public static final String EXTRA_ERROR_CODE = "error_code";
	public static final String EXTRA_TOKEN = "token";

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		String content = intent.getStringExtra(EXTRA_CONTENT);
		String customContent = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
		if (ACTION_TEXT_MESSAGE.equals(action)) {
			onTextMessage(context, new XGPushTextMessage(content, customContent));
		} else if (ACTION_NOTIFICATION_CLICKED.equals(action)) {
			onNotifactionClickedResult(context, new XGPushClickedResult(
					intent.getLongExtra(EXTRA_ACTION_TYPE, 0L), customContent));
		} else if (ACTION_NOTIFICATION_SHOWN.equals(action)) {
			onNotifactionShowedResult(context, new XGPushShowedResult(
					intent.getStringExtra(EXTRA_TITLE), content, customContent));
		} else if (ACTION_REGISTER_RESULT.equals(action)) {
			onRegisterResult(context, intent.getIntExtra(EXTRA_ERROR_CODE, SUCCESS),
					new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
		}
	}

	public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

	public abstract void onUnregisterResult(Context context, int errorCode);

	public abstract void onSetTagResult(Context context, int errorCode, String tagName);

	public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

	public abstract void onTextMessage(Context context, XGPushTextMessage message);

	public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

	public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);
}
