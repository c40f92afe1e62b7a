/*
 * Stand-in for the app store update listener (com.tencent.apkupdate.ApkUpdateListener): told the
 * packages that have a newer version, or why the check failed.
 */
package com.tencent.apkupdate;

import com.tencent.apkupdate.logic.data.ApkUpdateDetail;

import java.util.ArrayList;

public interface ApkUpdateListener {

	void onCheckUpdateSucceed(ArrayList<ApkUpdateDetail> details);

	void onCheckUpdateFailed(String message);
}
