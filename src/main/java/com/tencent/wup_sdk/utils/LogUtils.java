/*
 * Writes debug and error logs to Android's Log only when BuildConfig.DEBUG is true; otherwise
 * nothing is logged.
 */
package com.tencent.wup_sdk.utils;

import android.util.Log;

import com.tencent.wup_sdk.BuildConfig;

/**
 * 日志工具类，仅在调试版本输出
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, Throwable t) {
        if (BuildConfig.DEBUG) {
            // The message is t's string form, or "null" for a null t, and the stack trace is
            // attached.
            Log.e(tag, String.valueOf(t), t);
        }
    }
}
