/*
 * Coordinates downloads through static state shared by all callers: a URL-keyed task map mirrored
 * in the database, handlers for the main and work threads, and a download SDK client. initialize
 * must run first; it stores the contexts, opens the database, starts the work thread, queues SDK
 * setup there and rebuilds the map from saved rows. Start, pause and cancel requests update the
 * map and database on the calling thread, then post runnables to the work thread and return at
 * once. Received patch files are merged into a new APK and passed to the installer.
 */
package com.tencent.lightapp.meiyou.download;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.apkupdate.ApkUpdateSDK;
import com.tencent.lightapp.meiyou.R;
import com.tencent.tmassistantsdk.downloadclient.ITMAssistantDownloadSDKClientListener;
import com.tencent.tmassistantsdk.downloadclient.TMAssistantDownloadSDKClient;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadManager2 {
	private static DownloadManager2 instance = null;
	/**
	 * Keyed by URL; the LinkedHashMap keeps saved rows in query order, then new tasks in the order
	 * they were started.
	 */
	static Map<String, DownloadTask2> downloadMap;
	static Handler mainHandler;
	static Handler workHandler;
	static Handler uiHandler = null;
	static Context context = null;
	static Context activityContext = null;
	static Context mainActivityContext = null;
	/**
	 * Set when startDownloadTask adds a new URL; nothing in this class resets it.
	 */
	public static boolean tasksChanged = false;
	static TMAssistantDownloadSDKClient sdkClient = null;
	/**
	 * A HandlerThread can be started only once, so initDependencies must run only once per
	 * process; initialize provides that guard.
	 */
	private static HandlerThread workThread = new HandlerThread(
			"lightapp_download_thread");

	static ITMAssistantDownloadSDKClientListener sdkListener = new DownloadSdkListener();

	static DownloadDatabase dbManager = null;
	static boolean debugEnabled = false;

	public static Context getActivityContext() {
		return activityContext;
	}

	/**
	 * Only the first call uses its arguments; later calls return the existing instance and ignore
	 * the contexts passed.
	 */
	public static DownloadManager2 initialize(Context appctx, Context ctx) {
		if (null == instance) {
			instance = new DownloadManager2();
			DownloadManager2.initDependencies(appctx, ctx);
			DownloadManager2.loadDownloadList();
		}
		return instance;
	}

	public static void setActivityContext(Context ctx) {
		DownloadManager2.activityContext = ctx;
	}

	/**
	 * NEW_TASK is needed because the activity is started from the application context, not from an
	 * activity.
	 */
	private static void installApk(File file) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		String type = ExtensionUtils.getMimeType(file);
		intent.setDataAndType(Uri.fromFile(file), type);
		context.startActivity(intent);
	}

	public static DownloadManager2 getInstance() {
		return DownloadManager2.instance;
	}

	/**
	 * The database is opened before loadDownloadList reads it; the SDK client is created
	 * asynchronously, so sdkClient may still be null right after this returns.
	 */
	public static void initDependencies(Context appcontext, Context activitycontext) {
		context = appcontext;
		mainActivityContext = activitycontext;
		dbManager = new DownloadDatabase(context);
		dbManager.openDatabase();
		Looper mainLooper = Looper.getMainLooper();
		mainHandler = new Handler(mainLooper);
		
		workThread.start();
		workHandler = new Handler(workThread.getLooper());
		workHandler.post(new DownloadInitTask());
	}

	/**
	 * A path ending in .patch or .diff is merged only when a real package name is given and
	 * otherwise ignored; any other path is installed as is. For example, a.patch with package
	 * unknown does nothing, while a.apk goes straight to the installer.
	 */
	public static void handleReceivedPatch(String patchPath, String packageName) {
		DownloadManager2.debugLog("devuser", "------------存在：patchPath:"
				+ patchPath);
		if (patchPath.endsWith(".patch") || patchPath.endsWith(".diff")) {
			DownloadManager2.debugLog("devuser",
					"onReceive--file.endsWith.diff");

			if (packageName != null && !"unknown".equals(packageName)) {
				patchAndInstall(patchPath, packageName);
			}
		} else {
			installApk(new File(patchPath));
		}
	}

	public static DownloadDatabase getDbManager() {
		return dbManager;
	}

	/**
	 * @return 0表示成功，其他都表示失败
	 */
	private static int patchAndInstall(String patchPath, String packageName) {

		// For example, /d/x.patch with package com.a gives /d/x.patch_com.a_new.apk, written
		// beside the patch.
		String newApkPath = patchPath + "_" + packageName + "_new.apk";
		DownloadManager2
				.debugLog("devuser", "patchNewApk---newApkPath="
						+ newApkPath);
		DownloadManager2.debugLog("devuser", "patchNewApk---patchPath="
				+ patchPath);
		int result = ApkUpdateSDK.getInstance().patchNewApk(packageName, patchPath,
				newApkPath);
		if (result == 0) {
			installApk(new File(newApkPath));
		} else {
			DownloadManager2.debugLog("devuser", "patchNewApk  failed");
			Toast.makeText(context, R.string.patch_apk_failed,
					Toast.LENGTH_LONG).show();

		}
		return result;
	}

	/**
	 * Rebuilds the map from every saved row, discarding what it held; a null or empty cursor
	 * leaves the map empty. Column indexes follow the order in
	 * DownloadDatabase.queryDownloadFiles.
	 */
	public static void loadDownloadList() {
		downloadMap = new LinkedHashMap<String, DownloadTask2>();
		Cursor cursor = dbManager.queryDownloadFiles();
		if (cursor == null || !cursor.moveToFirst()) {
			if (cursor != null)
				cursor.close();
			return;
		}
		do {
			String url = cursor.getString(0);
			String fileName = cursor.getString(1);
			String packageName = cursor.getString(2);
			String savePath = cursor.getString(3);
			long receivedSize = cursor.getLong(4);
			long totalSize = cursor.getLong(5);
			String contentType = cursor.getString(6);
			int state = cursor.getInt(7);
			long downloadSpeed = cursor.getLong(8);

			DownloadTask2 downloadTask2 = new DownloadTask2();
			downloadTask2.setUrl(url);
			downloadTask2.setFileName(fileName);
			downloadTask2.setPackageName(packageName);
			downloadTask2.setSavePath(savePath);
			downloadTask2.setReceivedSize(receivedSize);
			downloadTask2.setTotalSize(totalSize);
			downloadTask2.setContentType(contentType);
			downloadTask2.setState(state);
			downloadTask2.setDownloadSpeed(downloadSpeed);

			// 上次退出时仍在下载的任务改为暂停
			if (2 == state) {
				// The saved row is rewritten too, so the changed state survives the next load.
				downloadTask2.setState(3);
				if (dbManager.hasDownloadFile(url)) {
					dbManager.updateDownloadFile(url, downloadTask2);
				}
			}
			downloadMap.put(url, downloadTask2);
		} while (cursor.moveToNext());
		cursor.close();
	}

	static void debugLog(String tag, String log) {
		if (!debugEnabled)
			return;
	}

	/**
	 * Renames within the same directory and returns the new path, or null if the rename fails; for
	 * example /d/a.apk with b.apk yields /d/b.apk.
	 */
	static String renameFile(String absolutePath, String targetName) {
		File file = new File(absolutePath);
		String path = file.getParent();
		String newFileName = path + File.separatorChar + targetName;
		if (file.renameTo(new File(newFileName))) {
			return newFileName;
		} else {
			return null;
		}
	}

	/**
	 * Appends (1), (2) and so on before the extension until no other URL's task uses the name; a
	 * null or empty name returns null. For example, a.apk held by another task becomes a(1).apk.
	 */
	static String uniqueFileName(String url, String fileName) {
		if (fileName == null || "".equals(fileName)) {
			fileName = null;
		} else {
			// With no dot, dot is the length, so ext is empty and readme becomes readme(1).
			int dot = fileName.lastIndexOf(".") < 0 ? fileName.length() : fileName.lastIndexOf(".");
			String ext = fileName.substring(dot);
			String preName = fileName.substring(0, dot);
			int i = 1;
			while (fileNameExists(url, fileName)) {
				fileName = preName + "(" + i++ + ")" + ext;
			}
		}
		return fileName;
	}

	/**
	 * Linear scan of the map; the task under the same URL is skipped, so a re-download keeps its
	 * own name.
	 */
	private static boolean fileNameExists(String url, String fileName) {
		Iterator iter = downloadMap.keySet().iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			if (!key.equals(url) && fileName.equals(downloadMap.get(key).getFileName()))
				return true;
		}
		return false;
	}
 
	public void setUiHandler(Handler handler) {
		uiHandler = handler;
	}

	/**
	 * Returns at once; the pause itself happens on the work thread.
	 */
	public void pauseTask(String url) {
		workHandler.post(new PauseTaskRunnable(this, url));
	}

	/**
	 * Only a URL ending in .apk gets the APK MIME type; the package name is unknown, which
	 * handleReceivedPatch treats as no package.
	 */
	public void startDownload(String url, String fileName) {
		String contentType = "resource/tm.android.unknown";
		if (url.endsWith(".apk")){
			contentType = "application/vnd.android.package-archive";
		}
		
		startDownloadWithMime(url, contentType, "unknown", fileName);
	}

	/**
	 * The tips bar is built on whichever activity context is available, the current one first.
	 */
	public void showTipsBar(String tips, String fileName, int duration) {
		Context tipsContext = null;
		if (activityContext == null) {
			tipsContext = mainActivityContext;
		} else {
			tipsContext = activityContext;
		}
		
		DownloadTask tipsBar = new DownloadTask(tips, fileName, duration, tipsContext);
		tipsBar.setOnClickListener(new DownloadTaskCallback(this, tipsBar));
		tipsBar.show();
	}

	public void startDownloadWithMime(String url, String contentType,
			String packageName, String filename) {
		startDownloadTask(url, contentType, packageName, filename, null);
	}

	/**
	 * A null filename is derived from the URL. A new URL gets a task with a start time, a map
	 * entry and a database row. A known URL in state 1 or 2 only shows an already-downloading tip
	 * and returns without posting; in any other state its file name is replaced and its row
	 * updated. Both remaining paths then post the start request to the work thread.
	 */
	public void startDownloadTask(String url, String contentType,
			String packageName, String filename, Map headers) {
		if (filename == null) {
			filename = FileNameUtils.getFileName(url, null, null);
		}

		if (!downloadMap.containsKey(url)) {
			DownloadTask2 task2 = new DownloadTask2();
			task2.setStartTime(System.currentTimeMillis());
			task2.setUrl(url);
			task2.setFileName(filename);
			task2.setPackageName(packageName);
			task2.setContentType(contentType);
			downloadMap.put(url, task2);
			tasksChanged = true;
			DownloadTask2 task = downloadMap.get(url);
			if (!dbManager.hasDownloadFile(url) && task != null) {
				dbManager.insertDownloadFile(url, task);
			}
			debugLog("devuser_database", "startDownloadTask url:" + url);
		} else {
			int state = downloadMap.get(url).getState();
			if (2 == state
					|| 1 == state) {
				showTipsBar(mainActivityContext.getResources().getString(
						R.string.download_already_downloading), "", 2000);
				return;
			}
			DownloadTask2 task = downloadMap.get(url);
			task.setFileName(filename);
			downloadMap.put(url, task);
			if (dbManager.hasDownloadFile(url)) {
				dbManager.updateDownloadFile(url, task);
			}
		}
		workHandler.post(new StartTaskRunnable(this, contentType, url, filename,
				headers, packageName));
	}

	public void cancelTask(String url) {
		workHandler.post(new CancelTaskRunnable(this, url));
	}

	/**
	 * Returns the shared static map itself, so callers see and can change live state.
	 */
	public Map<String, DownloadTask2> getDownloadMap() {
		return downloadMap;
	}

	// 删除对应文件
	public void deleteFile(String url) {
		if ((url == null) || (url == ""))
			return;
		File file = new File(url);
		try {
			if (file.isFile() && file.exists()) {
				file.delete();
				DownloadManager2.debugLog("devuser_delete", "deletefile");
			}
		} catch (Exception e) {

		}
	}

	public Context getContext() {
		return context;
	}
	public Context getMainActivityContext() {
		return mainActivityContext;
	}
}
