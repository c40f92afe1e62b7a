/*
 * String helpers that accept null.
 */
package com.tencent.wup_sdk.utils;

/**
 * 字符串工具类
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isStringEqual(String str1, String str2) {
        // Two nulls count as equal; null and any non-null string do not.
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    public static long parseLong(String str, long defaultValue) {
        if (isEmpty(str)) {
            return defaultValue;
        }
        try {
            // Trims before parsing, so " 42 " gives 42, while "4x" gives defaultValue.
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
