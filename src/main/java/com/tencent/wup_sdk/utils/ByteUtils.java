/*
 * Concatenates a list of byte arrays, in list order, into one new array.
 */
package com.tencent.wup_sdk.utils;

import java.util.List;

/**
 * 字节数组工具类
 */
public class ByteUtils {

    /**
     * 按顺序把多个字节数组合并成一个
     */
    public static byte[] mergeListByteData(List<byte[]> dataList) {
        if (dataList == null) {
            return null;
        }
        // The first pass sums the lengths so the result is allocated only once. [1,2] and [3] give
        // [1,2,3], an empty list gives an empty array, and a null list gives null.
        int len = 0;
        for (byte[] data : dataList) {
            len += data.length;
        }
        byte[] result = new byte[len];
        int pos = 0;
        for (byte[] data : dataList) {
            System.arraycopy(data, 0, result, pos, data.length);
            pos += data.length;
        }
        return result;
    }
}
