/*
 * Coordinates update checks and APK downloads for the target app and the browser package through
 * the update SDK and DownloadManager2. The shared instance must be set up by init before
 * checkUpdate or startDownload, since init supplies the package name, handler and downloader.
 * UpdateListener stores check results here and posts the dialog message. requestUpdate and
 * startDownload act on the stored updateDetail, and release detaches the listener and download
 * client.
 */
package com.tencent.lightapp.meiyou;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import com.tencent.apkupdate.ApkUpdateListener;
import com.tencent.apkupdate.ApkUpdateSDK;
import com.tencent.apkupdate.logic.data.ApkUpdateDetail;
import com.tencent.lightapp.meiyou.download.DownloadManager2;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.tmassistantsdk.downloadclient.TMAssistantDownloadSDKManager;

import java.util.ArrayList;
import java.util.HashMap;

public class UpdateManager {
	private static UpdateManager instance = null;

	private static Context activityContext = null;
	public static String updateApkName = "__update.apk";
	public static String installApkName = "QQBrowser_install.apk";
	private Context context = null;
	Handler handler = null;
	String targetPackageName = null;
	String qqBrowserPackageName = "com.tencent.mtt";

	private boolean userTriggered = false;
	private boolean updateChecked = false;
	boolean updateAvailable = false;
	
	private DownloadManager2 downloader = null;
	
	ApkUpdateDetail updateDetail = null;
	ApkUpdateDetail browserUpdateDetail = null;
	/**
	 * Registered with the SDK in init and removed in release; it writes updateDetail,
	 * browserUpdateDetail and updateAvailable.
	 */
	private ApkUpdateListener listener = new UpdateListener(this); 
	boolean debugEnabled = false;
	private DownloadManager systemDownloadManager = null;
	private long downloadId = -1;
	
	private String downloadDir = "/download/";	
	private String downloadPath = Environment.getExternalStorageDirectory().getPath() + downloadDir; 
	
	private String downloadedFilePath = null;
	
	public static UpdateManager getInstance(){
		if(instance == null){
			instance = new UpdateManager();
		}
		return instance;
	}
	
	final void logDebug(String tag, String message) {
		if (debugEnabled) {
		}
	}
	
	public void init(Context applicationContext, Context activityContext,
			Handler mainLooperHandler, String targetPackageName) {
		this.context = applicationContext;
		UpdateManager.activityContext = activityContext;
		this.handler = mainLooperHandler;
		this.targetPackageName = targetPackageName;		
		downloader = DownloadManager2.initialize(applicationContext, activityContext);
		ApkUpdateSDK.getInstance().init(context);
		ApkUpdateSDK.getInstance().addListener(listener);
	}
	
	public void startDownload(boolean useSpecifiedUrl) {	
		logDebug("devuser", "DownloadStart_SDK start");
		String directDownloadUrl = AppConfig.getDirectDownloadUrl();
		HashMap<String, String> header = new HashMap<String, String>();
		header.put("User-Agent", UserAgentProvider.getUserAgent());
		String downloadUrl = null;
		if (useSpecifiedUrl) {
			downloadUrl = directDownloadUrl;
		} else if (updateDetail != null) {
			downloadUrl = updateDetail.url;
		} 
		logDebug("devuser", "DownloadStart_SDK url:" + downloadUrl);
		// The save name is the last segment of the target package plus updateApkName; for example,
		// com.example.app gives app__update.apk.
		String savePath = targetPackageName.substring(targetPackageName.lastIndexOf(".") + 1) + updateApkName;	
		try {
			// The direct AppConfig URL fetches the browser install APK with the User-Agent header.
			// Otherwise the SDK's URL is used, with the MIME type set by the update method: 4 as
			// apkdiff, 2 as a full APK. Any other method, or no updateDetail, starts no download.
			if (useSpecifiedUrl) {
				downloader.startDownloadTask(downloadUrl, "application/vnd.android.package-archive", qqBrowserPackageName, installApkName, header);
			} else {
				if (updateDetail != null && 4 == updateDetail.updatemethod) {
					downloader.startDownloadWithMime(downloadUrl, "application/tm.android.apkdiff", updateDetail.packageName, savePath);
				} else if (updateDetail != null && 2 == updateDetail.updatemethod) {
					downloader.startDownloadWithMime(downloadUrl, "application/vnd.android.package-archive", updateDetail.packageName, savePath);
				}
			}
			
			logDebug("devuser", "DownloadStart_SDK called");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void checkUpdate() {
		// Skipped only when a result is already recorded and the user has asked; any other
		// combination queries the SDK again.
		if (!updateChecked || !userTriggered) {
			ArrayList<String> apps = new ArrayList<String>();
			apps.add(targetPackageName);
			apps.add(qqBrowserPackageName);
			logDebug("devuser", "CallSdkToCheckUpdate");
			ApkUpdateSDK.getInstance().checkUpdate(apps);
		}
	}
	
	public void setUpdateChecked(boolean checked) {
		updateChecked = checked;
	}
	
	public void release() {
		ApkUpdateSDK.getInstance().removeListener(listener);
		TMAssistantDownloadSDKManager.getInstance(context).releaseDownloadSDKClient("client");
	}
	
	public boolean requestUpdate() {
		boolean ret = false;
		this.userTriggered = true;
		// For example, the first call sets userTriggered, starts a check and returns false, and
		// the dialog arrives later through the handler. After setUpdateChecked(true), it returns
		// true only when a stored detail offers an update.
		if (!updateChecked) {
			checkUpdate();
		} else if (this.updateAvailable && this.updateDetail != null){
			ret = true;
		}
		return ret;
	}
}
