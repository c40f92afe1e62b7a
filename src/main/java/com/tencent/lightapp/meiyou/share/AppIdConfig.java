package com.tencent.lightapp.meiyou.share;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppIdConfig {
    private static boolean nightMode = false;

    /**
     * Returns whether the share dialog shows in night mode.
     */
    public static boolean isNightMode() {
        return nightMode;
    }

    /**
     * Sets whether the share dialog shows in night mode.
     *
     * @param nightMode true for night mode
     */
    public static void setNightMode(boolean nightMode) {
        AppIdConfig.nightMode = nightMode;
    }

    /**
     * Gets QQ app id from AndroidManifest.xml file.
     */
    public static String getQqAppId() {
        String qqId = null;
        try {
            String packageName = ShareDialogManager.getContext().getPackageName();
            ApplicationInfo info = ShareDialogManager.getContext().getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            qqId = String.valueOf(info.metaData.getInt("APP_ID_QQ"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qqId;
    }

    /**
     * Gets WeChat app id from AndroidManifest.xml file.
     */
    public static String getWxAppId() {
        String wxId = null;
        try {
            String packageName = ShareDialogManager.getContext().getPackageName();
            ApplicationInfo info = ShareDialogManager.getContext().getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            wxId = info.metaData.getString("APP_ID_WX");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wxId;
    }
}
