/*
 * Removes control characters and U+FEFF, turns backslash, colon, asterisk, question mark, double
 * quote, angle brackets and vertical bar into underscores, then trims; null stays null.
 */
package com.tencent.lightapp.meiyou.util.text;

/**
 * 清理解码后的文件名：去掉控制字符和首尾空白，文件名不允许的字符换成下划线
 */
public class StringCleaner {

	public static String clean(String str) {
		if (str == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (Character.isISOControl(c) || c == '\uFEFF') {
				continue;
			}
			if ("\\:*?\"<>|".indexOf(c) != -1) {
				sb.append('_');
			} else {
				sb.append(c);
			}
		}
		return sb.toString().trim();
	}
}
