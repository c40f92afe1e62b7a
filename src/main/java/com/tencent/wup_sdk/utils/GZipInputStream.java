/*
 * Inflates deflate data read from another stream, with or without a zlib header as nowrap says.
 */
package com.tencent.wup_sdk.utils;

import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * 解压deflate编码数据的输入流
 */
public class GZipInputStream extends InflaterInputStream {

    /**
     * @param size   缓冲区大小，不大于0时使用默认值
     * @param nowrap true表示数据没有zlib头（raw deflate）
     */
    public GZipInputStream(InputStream in, int size, boolean nowrap) {
        // A size of 0 or less becomes a 512-byte buffer, and each stream gets its own Inflater.
        super(in, new Inflater(nowrap), size > 0 ? size : 512);
    }
}
