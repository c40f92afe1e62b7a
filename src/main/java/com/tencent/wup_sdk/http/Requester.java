/*
 * Base for objects that run one MttRequest and return an MttResponse. Subclasses supply execute,
 * close and abort and share the timeout, header, cookie and APN settings held in protected fields.
 * parseContentType splits a Content-Type header into type, subtype and charset.
 */
package com.tencent.wup_sdk.http;

import com.tencent.wup_sdk.utils.FileUtils;
import com.tencent.wup_sdk.utils.StringUtils;

/**
 * 网络请求的抽象类
 */
public abstract class Requester {
	protected static final boolean Q_DEBUG = false;// 为true时在日志中输出请求头

	/**
	 * Both timeouts default to 30000 ms, which is 30 s.
	 */
	protected int mConnectTimeout = 30000;// 连接超时(ms)
	protected int mReadTimeout = 30000;// 读取超时(ms)
	protected boolean mIsRemoveHeader = false;// 是否不加默认请求头
	protected boolean mCookieEnable = false;// 是否带上Cookie
	protected int mApn = Apn.APN_UNKNOWN;// 请求时的接入点

	public abstract MttResponse execute(MttRequest mttRequest) throws Exception;

	public abstract void close();

	public abstract void abort();

	/**
	 * Returns null unless a subclass overrides it.
	 */
	public MttResponse getResponse() {
		return null;
	}

	public void setApn(int apn) {
		mApn = apn;
	}

	public int getApn() {
		return mApn;
	}

	/**
	 * 解析Content-Type头，没有时按URL的扩展名推断
	 */
	protected ContentType parseContentType(String strContentType, String url) {
		if (StringUtils.isEmpty(strContentType)) {
			// A null or empty header falls back to the URL's extension, which gives
			// application/octet-stream when the extension is unknown.
			return FileUtils.getContentType(url);
		}
		String[] parts = strContentType.split(";");
		String charset = null;
		// Only parameters after the first ';' are checked. The key match ignores case and the last
		// charset wins, so "text/html; Charset=UTF-8" gives text, html and "UTF-8".
		for (int i = 1; i < parts.length; i++) {
			String part = parts[i].trim();
			if (part.toLowerCase().startsWith("charset=")) {
				charset = part.substring("charset=".length()).trim();
			}
		}
		String mime = parts[0].trim();
		int slash = mime.indexOf('/');
		if (slash < 0) {
			// With no slash, the whole value becomes the type and the subtype is empty.
			return new ContentType(mime, "", charset);
		}
		return new ContentType(mime.substring(0, slash), mime.substring(slash + 1), charset);
	}
}
