/*
 * Keeps one lazily created shared registry of activities so that finishAll can close all of them
 * together.
 */
package com.tencent.lightapp.meiyou;

import android.app.Activity;

import java.util.ArrayList;

/**
 * 记录已打开的页面，退出时一并关闭
 */
public class ActivityRegistry {
	private static ActivityRegistry instance = null;
	private ArrayList<Activity> activities = new ArrayList<Activity>();

	public static ActivityRegistry getInstance() {
		if (instance == null) {
			instance = new ActivityRegistry();
		}
		return instance;
	}

	public void register(Activity activity) {
		// Duplicate registrations are ignored, so each activity is listed once.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public void finishAll() {
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		// Cleared after finishing so a later finishAll does not revisit closed activities.
		activities.clear();
	}
}
