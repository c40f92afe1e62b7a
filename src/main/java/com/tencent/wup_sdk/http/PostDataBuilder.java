/*
 * Static helpers for POST bodies: create returns a new normal buffer, and two methods derive a
 * file name and a MIME type from a content: or file: URI string.
 */
package com.tencent.wup_sdk.http;

import android.content.Context;
import android.net.Uri;

import com.tencent.wup_sdk.utils.FileUtils;

/**
 * HTTP POST所要提交的数据的管理类
 */
public class PostDataBuilder {

	public static IPostDataBuf create() {
		IPostDataBuf postData;
		postData = new PostDataNormalBuf();

		return postData;
	}

	//应该是文件名
	public static String getUriFileName(Context context, String aUriStr) {
		if (context == null || aUriStr == null) {
			return "";
		}
		String uriStr = Uri.decode(aUriStr);
		if (uriStr.toLowerCase().startsWith("content:")) {
			String sType = context.getContentResolver().getType(Uri.parse(uriStr));
			if (sType == null) {
				return "";
			} else {
				return uriStr.substring(uriStr.lastIndexOf("/") + 1)
						+ "." + sType.substring(sType.lastIndexOf("/") + 1);
			}
		} else if (uriStr.toLowerCase().startsWith("file:")) {
			return uriStr.substring(uriStr.lastIndexOf("/") + 1);
		}
		return "";
	}

	//文件的mimetype,如image/jpeg
	public static String getUriType(Context context, String aUriStr) {
		if (context == null || aUriStr == null) {
			return "application/octet-stream";
		}
		if (aUriStr.toLowerCase().startsWith("content:")) {
			return context.getContentResolver().getType(Uri.parse(aUriStr));
		} else if (aUriStr.toLowerCase().startsWith("file:")) {
			ContentType ct = FileUtils.getContentType(aUriStr);
			return ct.getType() + "/" + ct.getTypeValue();
		}
		return "application/octet-stream";
	}
}
