/*
 * URL helpers built on java.net.URL. toURL throws on bad input, while getHost and getPath catch
 * every exception and return null instead.
 */
package com.tencent.wup_sdk.utils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * URL工具类
 */
public class UrlUtils {

    public static URL toURL(String url) throws MalformedURLException {
        return new URL(url);
    }

    public static boolean isHttpsUrl(String url) {
        return url != null && url.regionMatches(true, 0, "https://", 0, 8);
    }

    public static boolean isFileUrl(String url) {
        return url != null && url.regionMatches(true, 0, "file:", 0, 5);
    }

    /**
     * 返回URL的主机名，无法解析时返回null
     */
    public static String getHost(String url) {
        try {
            // Null or malformed input ends in the catch and returns null.
            return new URL(url).getHost();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 返回URL的路径部分（未解码），无法解析时返回null
     */
    public static String getPath(String url) {
        try {
            return new URL(url).getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
