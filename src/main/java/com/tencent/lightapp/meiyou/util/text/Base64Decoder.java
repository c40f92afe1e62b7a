/*
 * Decodes a base64 string with Android's default flags and rethrows malformed input as the checked
 * UnsupportedEncodingException, so callers handle it as a decoding failure.
 */
package com.tencent.lightapp.meiyou.util.text;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * 解码Content-Disposition中 =?UTF-8?B?...?= 形式的base64文件名
 */
public class Base64Decoder {

	public static byte[] decode(String str) throws UnsupportedEncodingException {
		try {
			return Base64.decode(str.getBytes("US-ASCII"), Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			throw new UnsupportedEncodingException("bad base64: " + str);
		}
	}
}
