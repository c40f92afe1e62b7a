/*
 * Builds the User-Agent string from the Android release and device model, followed by WUPManager's
 * prefix, freshly on each call.
 */
package com.tencent.wup_sdk.utils;

import android.os.Build;

import com.tencent.wup_sdk.WUPManager;

/**
 * User-Agent工具类
 */
public class UserAgentUtils {

    public static String getUAString() {
        return "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") "
                + WUPManager.getInstance().getUserAgentPrefix();
    }
}
