/*
 * Stand-in for the app store update service (com.tencent.apkupdate.ApkUpdateSDK). There is no store
 * server: checkUpdate compares the installed version (PackageManager) of each asked package with a
 * catalogue file and reports those for which the catalogue has a newer version code; packages not
 * installed are left out. The catalogue is stubs/com/tencent/apkupdate/catalogue.txt (format there),
 * or the file named by the system property "apkupdate.catalogue".
 * patchNewApk applies a bsdiff patch (with jbsdiff) to the installed apk of the package and answers
 * 0; 1 when that apk can't be read, 2 when the patch can't be read or doesn't apply.
 */
package com.tencent.apkupdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.apkupdate.logic.data.ApkUpdateDetail;

import io.sigpipe.jbsdiff.Patch;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApkUpdateSDK {

	private static ApkUpdateSDK instance = null;

	private final List<ApkUpdateListener> listeners = new CopyOnWriteArrayList<ApkUpdateListener>();

	private Context context = null;

	public static synchronized ApkUpdateSDK getInstance() {
		if (instance == null) {
			instance = new ApkUpdateSDK();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
	}

	public void addListener(ApkUpdateListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(ApkUpdateListener listener) {
		listeners.remove(listener);
	}

	public void checkUpdate(ArrayList<String> packageNames) {
		Map<String, ApkUpdateDetail> catalogue;
		try {
			if (context == null) {
				throw new IOException("not initialized");
			}
			catalogue = readCatalogue();
		} catch (IOException | RuntimeException e) {
			for (ApkUpdateListener listener : listeners) {
				listener.onCheckUpdateFailed(e.toString());
			}
			return;
		}
		ArrayList<ApkUpdateDetail> newer = new ArrayList<ApkUpdateDetail>();
		for (String packageName : packageNames) {
			ApkUpdateDetail offer = catalogue.get(packageName);
			PackageInfo installed = installedPackage(packageName);
			if (offer != null && installed != null && offer.versioncode > installed.getLongVersionCode()) {
				newer.add(offer);
			}
		}
		for (ApkUpdateListener listener : listeners) {
			listener.onCheckUpdateSucceed(newer);
		}
	}

	public int patchNewApk(String packageName, String patchPath, String newApkPath) {
		byte[] apk;
		try {
			apk = Files.readAllBytes(Paths.get(
					context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir));
		} catch (Exception e) {
			return 1;
		}
		try (OutputStream out = new FileOutputStream(newApkPath)) {
			Patch.patch(apk, Files.readAllBytes(Paths.get(patchPath)), out);
			return 0;
		} catch (Exception e) {
			return 2;
		}
	}

	private PackageInfo installedPackage(String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	private static Map<String, ApkUpdateDetail> readCatalogue() throws IOException {
		String path = System.getProperty("apkupdate.catalogue",
				"stubs/com/tencent/apkupdate/catalogue.txt");
		Map<String, ApkUpdateDetail> catalogue = new HashMap<String, ApkUpdateDetail>();
		try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] fields = line.split("\\s+");
				if (fields.length != 5) {
					throw new IOException("bad catalogue line: " + line);
				}
				ApkUpdateDetail detail = new ApkUpdateDetail();
				detail.packageName = fields[0];
				detail.versioncode = Integer.parseInt(fields[1]);
				detail.versionname = fields[2];
				detail.updatemethod = Integer.parseInt(fields[3]);
				detail.url = fields[4];
				catalogue.put(detail.packageName, detail);
			}
		}
		return catalogue;
	}
}
