/*
 * Holds a content type split into type, value and encoding parts, with getters for the first two.
 */
package com.tencent.wup_sdk.http;

/**
 * 内容类型，如 text/html; charset=utf-8 分为 type、typeValue 和 encoding
 */
public class ContentType {
	private String mType;
	private String mTypeValue;
	private String mEncoding;

	public ContentType(String type, String typeValue, String encoding) {
		mType = type;
		mTypeValue = typeValue;
		mEncoding = encoding;
	}

	public String getType() {
		return mType;
	}

	public String getTypeValue() {
		return mTypeValue;
	}
}
