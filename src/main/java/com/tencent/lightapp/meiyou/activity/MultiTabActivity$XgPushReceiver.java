package com.tencent.lightapp.meiyou.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;
import org.json.JSONTokener;

public class MultiTabActivity$XgPushReceiver extends BroadcastReceiver {

	final MultiTabActivity activity;

	public MultiTabActivity$XgPushReceiver(MultiTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action != null) {
			// 打开指定的url
			if (action.equals("com.tencent.lightapp.meiyou.openurl")) {
				context.removeStickyBroadcast(intent);
				String url = intent.getStringExtra("url");
				if (url != null) {
					activity.mXgPushUrl = url;
				}
				try {
					String tabid = intent.getStringExtra("tabid");
					activity.selectedTabIndex = Integer.valueOf(tabid) - 1;
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (activity.pageReady) {
					activity.getHandler().sendEmptyMessage(7);
				} else {
					activity.defaultTabIndex = activity.selectedTabIndex;
				}
			} else if (action.equals("com.tencent.lightapp.meiyou.openmsg")) {
				// 显示提示框

				if (activity.pageReady) {
					activity.mXgMsgText = intent.getStringExtra("msg");
					if (activity.mXgMsgText != null
							&& activity.mXgMsgText.startsWith("{")) {
						try {
							Object jsobj = new JSONTokener(
									activity.mXgMsgText).nextValue();
							JSONObject jsobject = (JSONObject) jsobj;
							if (jsobject != null) {
								if (jsobject.has("tabid")
										|| jsobject.has("url")) {
									int tabid = 0;
									if (jsobject.has("tabid")) {
										tabid = jsobject.getInt("tabid") - 1;
									}
									String url = null;
									if (jsobject.has("url")) {
										url = jsobject.getString("url");
									}
									activity.pendingTabUrls[tabid] = url;
									activity.sendNotifyPushMessage(tabid);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					if (activity.mXgMsgText != null
							&& activity.mXgMsgText.length() > 0
							&& !activity.mXgMsgText.startsWith("{")) {
						activity.popupJsTips("XgPushJsTips.javascript");
					}
				}
			}
		}
	}
}
