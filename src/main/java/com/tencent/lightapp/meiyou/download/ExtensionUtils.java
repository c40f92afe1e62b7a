/*
 * Maps file names to FileExtension constants, converts between MIME types and extensions with
 * Android's MimeTypeMap, and decides whether a file's category or MIME type lets the system open
 * it directly.
 */
package com.tencent.lightapp.meiyou.download;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * 文件后缀、文件类型与mime类型的对应
 */
public class ExtensionUtils {

	// 系统可直接打开的类别：视频、音乐
	private static final byte CATEGORY_MOVIE = 3;
	private static final byte CATEGORY_MUSIC = 4;

	/**
	 * @return 文件名对应的类型，不识别时为FILE_EXT_UNKNOWN
	 */
	public static FileExtension getFileType(String fileName) {
		if (fileName == null || fileName.lastIndexOf(".") == -1) {
			return FileExtension.FILE_EXT_UNKNOWN;
		}
		// Upper-cases the text after the last dot and looks up FILE_EXT_ plus that text, e.g.
		// "clip.mp4" gives FILE_EXT_MP4; a name with no matching constant makes valueOf throw,
		// which becomes FILE_EXT_UNKNOWN.
		String ext = fileName.substring(fileName.lastIndexOf(".") + 1).toUpperCase(Locale.US);
		try {
			return FileExtension.valueOf("FILE_EXT_" + ext);
		} catch (IllegalArgumentException e) {
			return FileExtension.FILE_EXT_UNKNOWN;
		}
	}

	/**
	 * @param extension 带点的后缀，如".apk"
	 */
	public static boolean isSupportedExtension(String extension) {
		// Works because the leading dot is also the last dot, so ".apk" yields "APK".
		return getFileType(extension) != FileExtension.FILE_EXT_UNKNOWN;
	}

	/**
	 * @return 带点的后缀，不识别时为null
	 */
	public static String mimeTypeToExtension(String mimeType) {
		if (mimeType == null) {
			return null;
		}
		String type = mimeType.toLowerCase(Locale.US);
		// Drops parameters, e.g. "Text/HTML; charset=utf-8" becomes "text/html" before the lookup.
		if (type.indexOf(';') != -1) {
			type = type.substring(0, type.indexOf(';'));
		}
		String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type.trim());
		return ext == null ? null : "." + ext;
	}

	public static String getMimeType(File file) {
		String name = file.getName();
		String type = null;
		if (name.lastIndexOf(".") != -1) {
			type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
					name.substring(name.lastIndexOf(".") + 1).toLowerCase(Locale.US));
		}
		// Falls back to the wildcard type when there is no dot or the extension is unknown.
		return type == null ? "*/*" : type;
	}

	/**
	 * 视频和音乐可交给系统直接打开链接
	 */
	public static boolean canOpenDirectly(String fileName, String mimeType) {
		byte category = getFileType(fileName).category;
		if (category == CATEGORY_MOVIE || category == CATEGORY_MUSIC) {
			return true;
		}
		return mimeType != null
				&& (mimeType.startsWith("video/") || mimeType.startsWith("audio/"));
	}
}
