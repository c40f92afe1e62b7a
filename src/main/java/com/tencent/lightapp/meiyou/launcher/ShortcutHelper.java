/*
 * Creates, removes and detects a home-screen shortcut to LaunchActivity by broadcasting the
 * launcher install and uninstall shortcut actions and by reading the launcher's favorites content
 * provider. getInstance stores the given context in the static appContext on every call, and every
 * method uses it, so getInstance must be called before any of them. The lightapp_configuration
 * preference records that createShortcut has run, after which hasShortcut answers true without
 * querying.
 */
package com.tencent.lightapp.meiyou.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.activity.LaunchActivity;

import java.util.List;

public class ShortcutHelper 
{
	
	static Context appContext = null;
	private static ShortcutHelper instance =null;
	private Handler handler; 
	/**
	 * Text searched for in the launcher's stored shortcut intents, and the package whose context
	 * removeShortcut uses.
	 */
	private final String packageName = "com.tencent.lightapp.meiyou";
	private final String installAction="com.android.launcher.action.INSTALL_SHORTCUT";
	private final String uninstallAction ="com.android.launcher.action.UNINSTALL_SHORTCUT";
	private static String firstLaunchKey = "isFirstLaunch";
	
	public ShortcutHelper() {
		handler = new ShortcutToastHandler(this);
	}
	/**
	 * appContext is replaced on every call, even when the instance already exists.
	 */
	public static ShortcutHelper getInstance(Context c) 
	{
		 appContext = c;
		if (instance == null)
		{
			instance = new ShortcutHelper();
		}
		return instance;
	}

	/**
	 * False whenever no default launcher can be resolved.
	 */
	private boolean isDefaultLauncher(String defaultLauncher) {
		String launcherPackageName = getDefaultLauncherPackage();
		if (null != launcherPackageName && launcherPackageName.length() > 0) {
			return launcherPackageName.equals(defaultLauncher);
		}

		return false;
	}

	/**
	 * Resolves the HOME intent; a result in package "android", the system resolver shown when no
	 * default home is chosen, counts as no default. Any exception also gives null.
	 */
	private String getDefaultLauncherPackage() {
		String packageName = null;
		try {
			final PackageManager packageManager = appContext
					.getPackageManager();
			final Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			ResolveInfo resolveInfo = packageManager
					.resolveActivity(intent, 0);
			if (resolveInfo.activityInfo != null
					&& !resolveInfo.activityInfo.packageName.equals("android")) {
				packageName = resolveInfo.activityInfo.packageName;
			} else {
				packageName = null;
			}
		} catch (Exception e) {
			packageName = null;
			e.printStackTrace();
		}
		return packageName;
	}
	
	/**
	 * Scans every installed provider and returns the first match: a provider of the default
	 * launcher whose read permission contains READ_SETTINGS gets "/favorites?notify=true"
	 * appended, and a provider from either of two specific launcher packages gets a different
	 * favorites path. For an authority "a.b.settings" the first case gives
	 * "a.b.settings/favorites?notify=true". Returns null when nothing matches or an error occurs.
	 */
	public String getFavoritesAuthority() {
		String authority = null;
		try {
			List<PackageInfo> pis = appContext.getPackageManager().getInstalledPackages(
					PackageManager.GET_PROVIDERS);
			if (pis == null) {
				return null;
			}
			for (PackageInfo pi : pis) {
				final ProviderInfo[] providers = pi.providers;
				if (providers == null) {
					continue;
				}
				for (ProviderInfo provider : providers) {
					if (provider.readPermission != null
							&& provider.readPermission
									.contains("READ_SETTINGS")
							&& isDefaultLauncher(provider.applicationInfo.packageName)) {
						authority = provider.authority + "/favorites?notify=true";
					} else if (provider.applicationInfo.packageName
							.equals("com.nd.android.pandahome2")
							|| provider.applicationInfo.packageName
									.equals("com.nd.android.smarthome")) {
						authority = provider.authority + "/favorites1/favorites?notify=true";
					}
					// The first non-null result ends both loops.
					if (authority != null) {
						return authority;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Wraps a launch intent for LaunchActivity in the install broadcast together with name, icon
	 * and duplicate=false; the ShortcutUrl extra is added only for a non-empty URL.
	 */
	public void installShortcut(String shortcutName,Parcelable iconResource, String shortcutUrl) 
	{
			Intent shortcutIntent = new Intent(installAction);
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconResource);
			shortcutIntent.putExtra("duplicate", false);
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,shortcutName);
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            if (shortcutUrl != null && !"".equals(shortcutUrl)) {
                intent.putExtra("ShortcutUrl", shortcutUrl);
            }
			intent.setClass(appContext, LaunchActivity.class);
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,intent);
			appContext.sendBroadcast(shortcutIntent);
			
			// The toast message is posted only for a non-empty URL when the favorites authority
			// contains a fixed marker, so createShortcut, which passes null, never triggers it.
			String authority = getFavoritesAuthority();
			if (shortcutUrl != null && !"".equals(shortcutUrl) && authority != null && authority.contains("miui")) {
			    handler.sendEmptyMessage(0);
			}
	}
	
	/**
	 * Returns true at once if the preference says a shortcut was created. Otherwise, for one
	 * specific default launcher, any reported web-app ids count as true. It then queries the
	 * favorites provider, falling back to stock launcher authorities (the older one below API 8),
	 * and returns true if any stored intent contains packageName, or else whether any row's title
	 * equals the app name. An exception gives false.
	 */
	public boolean hasShortcut()
	{	
		boolean result = true;
		SharedPreferences setting = appContext.getSharedPreferences("lightapp_configuration",Context.MODE_PRIVATE);
		String hasLaunch = setting.getString(firstLaunchKey, "false");
		  // 判定是否为第一次启动应用程序
		if ("true".equals(hasLaunch))
		{	
			return true;
		}
		Cursor cursor = null;
		try 
		{
			if (isDefaultLauncher("com.tencent.qlauncher")) {
			    if (LauncherWebAppIds.hasWebAppIds(appContext)) {
							return result;
			    }
        	}
			String authority = getFavoritesAuthority();
			if (authority == null) {
				authority = "com.android.launcher2.settings";
	            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.FROYO) {
	                // 2.1
	                authority = "com.android.launcher.settings";
	            }
			}
			Uri CONTENT_URI = Uri.parse("content://" + authority);
			ContentResolver cr = appContext.getContentResolver();
			cursor = cr.query(CONTENT_URI, new String[]{"intent"}, null, null, null);
			while (cursor != null && cursor.moveToNext()) 
			{
				String url = cursor.getString(0);
				if (url != null && url.contains(packageName)) 
				{
					cursor.close();
					return result;
				}
			}
			if (cursor != null) {
				cursor.close();
			}
			
			// Second pass matching by title, for shortcuts whose stored intent does not contain
			// the package name.
			cursor = cr.query(CONTENT_URI, new String[]{"title","iconResource"}, "title=?", new String[]{appContext.getString(R.string.app_name)}, null);
			if(cursor != null)
			{
				return cursor.getCount() > 0;
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		} 
		finally
		{
			if (cursor != null) {
                 cursor.close();
            }
		}
		return false;
	}
	
	/**
	 * Removes any existing shortcut, then installs one with the app name and icon and no URL. It
	 * commits "true" to the preference synchronously, which makes later hasShortcut calls return
	 * true without checking the launcher.
	 */
	public void createShortcut()
	{		removeShortcut();
		Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(appContext, R.drawable.app_icon);		
		String shortcutName = appContext.getString(R.string.app_name);
		installShortcut(shortcutName,icon,null);
		SharedPreferences  setting  = appContext.getSharedPreferences("lightapp_configuration", 
                Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = setting.edit();
		mEditor.putString(firstLaunchKey, "true");
		mEditor.commit();
	}
		
	/**
	 * Sends the uninstall broadcast with the app name and a launch intent built the same way as in
	 * installShortcut, minus the ShortcutUrl extra. When the running package differs from
	 * packageName, a context of that package is created instead.
	 */
	public void removeShortcut()
	{
		Context mContext = null;
		if(appContext.getPackageName().equals(packageName))
		{
			mContext = appContext;
		}
		else
		{
		    try 
		    {
		    	mContext = appContext.createPackageContext(packageName, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
		    } 
		    catch (PackageManager.NameNotFoundException e) 
		    {
			     e.printStackTrace();
		    }
		}
		
		Intent mIntent =new Intent(Intent.ACTION_MAIN);
		mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        mIntent.setClass(mContext, LaunchActivity.class);
        Intent shortcut =new Intent(uninstallAction);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME,appContext.getString(R.string.app_name));
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, mIntent);
        appContext.sendBroadcast(shortcut);
	}

}
