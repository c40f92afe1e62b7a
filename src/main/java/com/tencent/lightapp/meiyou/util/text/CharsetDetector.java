/*
 * Classifies bytes as ASCII, UTF-8 or GBK: if every byte is below 0x80 the result is ASCII;
 * otherwise valid UTF-8 wins, and GBK is chosen only when the bytes are not valid UTF-8 but are
 * valid GBK.
 */
package com.tencent.lightapp.meiyou.util.text;

/**
 * 判断文件名字节的编码：ASCII、UTF-8或GBK
 */
public class CharsetDetector {
	public static final int ASCII = 0;
	public static final int UTF8 = 1;
	public static final int GBK = 2;

	public static int detect(byte[] bytes) {
		if (bytes == null) {
			return ASCII;
		}
		boolean ascii = true;
		for (byte b : bytes) {
			if ((b & 0x80) != 0) {
				ascii = false;
				break;
			}
		}
		if (ascii) {
			return ASCII;
		}
		// E.g. the bytes C4 E3: C4 expects one continuation byte but E3 is not of the form
		// 10xxxxxx, so they are not UTF-8; both fit GBK's lead and trail ranges, giving GBK.
		if (isUtf8(bytes) || !isGbk(bytes)) {
			return UTF8;
		}
		return GBK;
	}

	private static boolean isUtf8(byte[] bytes) {
		int i = 0;
		while (i < bytes.length) {
			int b = bytes[i] & 0xff;
			int follow;
			if (b < 0x80) {
				follow = 0;
			} else if (b >= 0xc2 && b <= 0xdf) {
				follow = 1;
			} else if (b >= 0xe0 && b <= 0xef) {
				follow = 2;
			} else if (b >= 0xf0 && b <= 0xf4) {
				follow = 3;
			} else {
				return false;
			}
			// A lead byte whose continuation bytes would run past the end makes the input invalid.
			if (i + follow >= bytes.length) {
				return false;
			}
			for (int j = 1; j <= follow; j++) {
				if ((bytes[i + j] & 0xc0) != 0x80) {
					return false;
				}
			}
			i += follow + 1;
		}
		return true;
	}

	private static boolean isGbk(byte[] bytes) {
		int i = 0;
		while (i < bytes.length) {
			int b = bytes[i] & 0xff;
			if (b < 0x80) {
				i++;
				continue;
			}
			if (b < 0x81 || b > 0xfe || i + 1 >= bytes.length) {
				return false;
			}
			int t = bytes[i + 1] & 0xff;
			if (t < 0x40 || t > 0xfe || t == 0x7f) {
				return false;
			}
			i += 2;
		}
		return true;
	}
}
