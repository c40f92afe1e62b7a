/*
 * Maps a file name or URL to a ContentType by its extension, using the platform's
 * guessContentTypeFromName.
 */
package com.tencent.wup_sdk.utils;

import com.tencent.wup_sdk.http.ContentType;

import java.net.URLConnection;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 按文件扩展名得到内容类型，未知时为application/octet-stream
     */
    public static ContentType getContentType(String fileName) {
        String mime = (fileName != null ? URLConnection.guessContentTypeFromName(fileName) : null);
        // A null name or unknown extension falls back to application/octet-stream.
        if (mime == null) {
            mime = "application/octet-stream";
        }
        int slash = mime.indexOf('/');
        // Splits at the first slash, so "application/octet-stream" becomes "application" and
        // "octet-stream", with a null charset.
        return new ContentType(mime.substring(0, slash), mime.substring(slash + 1), null);
    }
}
