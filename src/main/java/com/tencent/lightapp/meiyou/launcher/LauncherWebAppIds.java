/*
 * Reports whether any launcher that answers a custom query action exposes web-app ids through a
 * content provider named in its manifest metadata. The first hasWebAppIds call finds the matching
 * activities, turns each package's launcher_authority metadata into a content URI, and gathers the
 * non-zero webappId values into a static set that later calls reuse. queryState records when no
 * launcher matched, so that case is not queried again.
 */
package com.tencent.lightapp.meiyou.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;

public class LauncherWebAppIds {
	// -1: not queried yet, 0: no launcher answers the query action, 1: at least one does
	private static int queryState = -1;
	private static HashSet webAppIds;

	public static Uri getLauncherUri(Context context, String packageName) {
		Uri uri = null;
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(packageName,
					PackageManager.GET_META_DATA);
			if (ai != null && ai.metaData != null) {
				String authority = ai.metaData
						.getString("launcher_authority");
                if (!TextUtils.isEmpty(authority)) {
                    uri = Uri.parse("content://" + authority + "/item");
                }
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return uri;
	}

	/**
	 * Adds into the caller's set rather than returning one; zero values are skipped, and a null
	 * cursor adds nothing.
	 */
	private static void collectWebAppIds(Context context, Uri uri,
			HashSet webAppIds) {
		Cursor cursor = context.getContentResolver().query(uri,
				new String[] { "webappId" }, "webappId IS NOT NULL", null,
				null);
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					int webId = cursor.getInt(0);
					if (webId != 0) {
						webAppIds.add(webId);
					}
				}
			} finally {
				cursor.close();
			}
		}
	}

	/**
	 * Once queryState is 0 it returns false without querying. A set that was found but is empty is
	 * still cached, so it too keeps returning false without a new query.
	 */
	public static boolean hasWebAppIds(Context context) {
		if (queryState != 0) {
			if (webAppIds == null) {
				webAppIds = queryWebAppIds(context);
			}
			if (webAppIds != null && !webAppIds.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets queryState on every call: 0 when no activity resolves the action, otherwise 1 along
	 * with a set, which may stay empty.
	 */
	private static HashSet queryWebAppIds(Context context) {
		HashSet<Integer> result = null;
		PackageManager pm = context.getPackageManager();
		Intent intent = new Intent();
		intent.setAction("com.tencent.qlauncher.action.QUERY");
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		List<ResolveInfo> infos = pm
				.queryIntentActivities(intent, 0);
		if (infos == null || infos.isEmpty()) {
			queryState = 0;
		} else {
			queryState = 1;
			result = new HashSet<Integer>();
			for (ResolveInfo info : infos) {
				Uri uri = getLauncherUri(context,	info.activityInfo.packageName);
				if (uri != null) {
					collectWebAppIds(context, uri, result);
				}
			}
		}
		return result;
	}
}
