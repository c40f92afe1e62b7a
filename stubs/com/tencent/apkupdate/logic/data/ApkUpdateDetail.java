/*
 * Stand-in for one app store update offer (com.tencent.apkupdate.logic.data.ApkUpdateDetail), read
 * from a line of the ApkUpdateSDK stand-in's catalogue. updatemethod 2: full apk, 4: patch.
 */
package com.tencent.apkupdate.logic.data;

public class ApkUpdateDetail {

	public String packageName;

	public int versioncode;

	public String versionname;

	public int updatemethod;

	public String url;
}
