/*
 * Serves as a short-lived entry screen that sets up reporting and push, then starts the real
 * screen and closes itself. On creation it starts crash and usage reporting, registers push at
 * most once per process and loads both config singletons. If the statistics config reports QQ
 * Browser installed and the frame id parses above zero, it reports a QQBrowser start, makes sure a
 * desktop shortcut exists, sends an ACTION_VIEW intent carrying a mttlightapp URL built from
 * config, and then finishes all registered activities. Otherwise it reports a LightApp start and
 * launches the activity that matches the configured style, passing on any ShortcutUrl extra.
 * onStart always finishes this activity.
 */
package com.tencent.lightapp.meiyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.android.tpush.XGPushManager;
import com.tencent.feedback.eup.CrashReport;
import com.tencent.feedback.ua.UserAction;
import com.tencent.lightapp.meiyou.ActivityRegistry;
import com.tencent.lightapp.meiyou.config.AppConfig;
import com.tencent.lightapp.meiyou.config.DebugLog;
import com.tencent.lightapp.meiyou.launcher.ShortcutHelper;
import com.tencent.lightapp.meiyou.ActionReporter;

import java.util.HashMap;
import java.util.Map;

public class LaunchActivity extends Activity {

	/**
	 * Static, so it lasts across launches in the same process; initXgPush sets it before calling
	 * registerPush, so registration happens once per process.
	 */
	private static boolean xgPushRegistered = false;

	// LightAPP样式
	public static int LIGHTAPP_STYLE_NO_TAB = 0;
	public static int LIGHTAPP_STYLE_MULTI_TAB = 1;
	public static int LIGHTAPP_STYLE_WEIXIN_H5 = 2;

	/**
	 * Public static so other screens can read the style; if parsing the style throws in onCreate,
	 * it keeps its previous value.
	 */
	public static int mLightAppStyle = 0;

	private com.tencent.lightapp.meiyou.common.AppConfig statistics = null;
	private AppConfig config = null;
	private ShortcutHelper shortcutHelper = null;

	private void initXgPush() {
		if (DebugLog.traceEnabled) {
			DebugLog.log("LaunchActivity", "--initXG--");
		}
		if (xgPushRegistered) {
			if (DebugLog.traceEnabled) {
			}
		} else {
			xgPushRegistered = true;
			if (DebugLog.traceEnabled) {
			}
			// 注册消息推送，注册的同时启动消息推动服务。
			XGPushManager.registerPush(this.getApplicationContext(),
					new LaunchPushCallback(this));
		}
	}

	private String buildSchemeUrl() {
		String schemeurl = null;
		do {
			try {
				if (config != null) {
					schemeurl = "mttlightapp://appid="
							+ config.getAppId();
					schemeurl = schemeurl + ",source="
							+ config.getAppSource();
					schemeurl = schemeurl + ",origin="
							+ config.getAppOrigin();
					schemeurl = schemeurl + ",mode="
							+ config.getAppMode();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} while (false);
		return schemeurl;
	}

	/**
	 * Returns 0 when config or the id is null or not numeric, so "12a" gives 0.
	 */
	private int getAppId() {
		int appId = 0;
		do {
			try {
				if (config != null
						&& config.getAppId() != null) {
					appId = Integer.parseInt(config.getAppId());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} while (false);
		return appId;
	}

	/**
	 * Returns 0 when the frame value is missing or not numeric, which sends onCreate down the
	 * in-app branch.
	 */
	private int getStartId() {
		int startId = 0;
		do {
			try {
				if (config != null
						&& config.getLightAppFrame() != null) {
					startId = Integer.parseInt(config.getLightAppFrame());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} while (false);
		return startId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (DebugLog.traceEnabled) {
			DebugLog.log("LaunchActivity", "--onCreate--");
		}
		// Any exception stops the rest of the launch after printing the stack trace; the loop body
		// runs only once.
		do {
			try {
				// 注册App统计与异常捕捉
				UserAction.initUserAction(getApplicationContext());
				CrashReport.initCrashReport(getApplicationContext());

				// Registering here lets finishAll on the browser path close this activity too.
				ActivityRegistry.getInstance().register(LaunchActivity.this);

				// 注册信鸽push消息推送SDK
				initXgPush();

				// 注册initSDK参数
				config = AppConfig
						.getInstance(getApplicationContext());
				// 注册应用统计SDK
				statistics = com.tencent.lightapp.meiyou.common.AppConfig
						.getInstance(getApplicationContext());

				// 注册LAPP界面风格
				mLightAppStyle = Integer.parseInt(config
						.getAppStyle());

				Map<String, String> params = new HashMap<String, String>();
				params.clear();
				// Both conditions must hold; if either fails, the in-app branch runs.
				if (statistics.isQQBrowserInstalled()
						&& getStartId() > 0) {
					params.put("StartFrom", "QQBrowser");
					statistics.getReporter().reportAction(
							ActionReporter.startAction, params);

					// 确保桌面快捷方式存在
					shortcutHelper = ShortcutHelper.getInstance(getApplicationContext());
					if (shortcutHelper != null && !shortcutHelper.hasShortcut()) {
						shortcutHelper.createShortcut();
					}
					Uri uri = Uri.parse(buildSchemeUrl());
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					intent.putExtra("LightAppId", getAppId());
					intent.putExtra("from_desktop", true);
					// NEW_TASK is required because the intent is started from the application
					// context, not from an activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					getApplicationContext().startActivity(intent);
					// Closes every activity held by the registry, including this one.
					ActivityRegistry.getInstance().finishAll();
				} else {
					params.put("StartFrom", "LightApp");
					// 进入Lapp统计
					statistics.getReporter().reportAction(
							ActionReporter.startAction, params);
					// 获取创建桌面快捷方式时指定的Uri，有可能会空
					String uri = getIntent().getStringExtra("ShortcutUrl");
					Intent intent = null;
					// 根据界面风格选择要启动的Activity
					if (Integer.parseInt(config.getAppStyle()) == LIGHTAPP_STYLE_NO_TAB) {
						intent = new Intent(LaunchActivity.this,
								NoTabActivity.class);
					} else if (Integer.parseInt(config.getAppStyle()) == LIGHTAPP_STYLE_MULTI_TAB) {
						intent = new Intent(LaunchActivity.this,
								MultiTabActivity.class);
					} else if (Integer.parseInt(config.getAppStyle()) == LIGHTAPP_STYLE_WEIXIN_H5) {
						intent = new Intent(LaunchActivity.this,
								WeixinH5Activity.class);
					} else {
						// Any other numeric style falls back to BaseActivity; a non-numeric style
						// has already thrown at the earlier parseInt, so nothing is launched.
						intent = new Intent(LaunchActivity.this,
								BaseActivity.class);
					}

					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// 如果Uri不为空，将该Uri传入到目标Activity中
					if (uri != null) {
						// The extra is forwarded only when the shortcut that started this activity
						// supplied one.
						intent.putExtra("ShortcutUrl", uri);
					}
					getApplicationContext().startActivity(intent);
				}
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		} while (false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (DebugLog.traceEnabled) {
			DebugLog.log("LaunchActivity", "--onDestroy--");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (DebugLog.traceEnabled) {
			DebugLog.log("LaunchActivity", "--onStart--");
		}
		// Finishing in onStart means this screen never stays visible; it only dispatches to the
		// next one.
		finish();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (DebugLog.traceEnabled) {
			DebugLog.log("LaunchActivity", "--onStop--");
		}
	}
}
