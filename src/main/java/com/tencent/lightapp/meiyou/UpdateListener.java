/*
 * Receives the update SDK's check results for UpdateManager and writes them into its
 * package-visible fields. On success, each detail is matched by package name. The target app's
 * detail goes to updateDetail; for update methods 4 or 2 it also sets updateAvailable and posts
 * MSG_SHOW_UPDATE_DIALOG to the manager's handler. The browser package's detail goes to
 * browserUpdateDetail, and other packages are only logged. A failed check only logs and changes no
 * state.
 */
package com.tencent.lightapp.meiyou;

import com.tencent.apkupdate.ApkUpdateListener;
import com.tencent.apkupdate.logic.data.ApkUpdateDetail;
import com.tencent.lightapp.meiyou.activity.BaseActivity;

import java.util.ArrayList;

class UpdateListener implements ApkUpdateListener {

    final UpdateManager manager;

    UpdateListener(UpdateManager manager)
    {
        this.manager = manager;
    }

	@Override
	public void onCheckUpdateFailed(String message) {
		manager.logDebug("devuser", "onCheckUpdateFailed()");	

	}

	@Override
	public void onCheckUpdateSucceed(ArrayList<ApkUpdateDetail> details) {
		manager.logDebug("devuser", "onCheckUpdateSucceed--entered");
		for(ApkUpdateDetail apkUpdateDetail: details) {
			manager.logDebug("devuser", "apkUpdateDetail.packageName == " + apkUpdateDetail.packageName);
			if (apkUpdateDetail.packageName.equals(manager.targetPackageName)) {
				manager.logDebug("devuser", "onCheckUpdateSucceed--versioncode=" + apkUpdateDetail.versioncode);
				manager.logDebug("devuser", "onCheckUpdateSucceed--versionname=" + apkUpdateDetail.versionname);
				manager.logDebug("devuser", "onCheckUpdateSucceed--updatemethod=" + apkUpdateDetail.updatemethod);
				manager.updateDetail = apkUpdateDetail;
				if ((4 == apkUpdateDetail.updatemethod)
					|| (2 == apkUpdateDetail.updatemethod)) {
					manager.updateAvailable = true;
					manager.logDebug("devuser", "onCheckUpdateSucceed--updatemethod == " + apkUpdateDetail.updatemethod);				
					manager.handler.sendEmptyMessage(BaseActivity.MSG_SHOW_UPDATE_DIALOG);						
				} else {
					// Any other method still stores the detail but clears updateAvailable, so
					// requestUpdate returns false.
					manager.updateAvailable = false;
				}
			} else if (apkUpdateDetail.packageName.equals(manager.qqBrowserPackageName)) {
				manager.browserUpdateDetail = apkUpdateDetail;
			}
		}				
	}
}
