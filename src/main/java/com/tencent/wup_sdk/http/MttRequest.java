/*
 * Holds the URL, method, user agent, post body, background flag and ordered headers of one HTTP
 * request. Callers set the fields first; addHeaders then fills User-Agent and Cookie from
 * mUserAgent and mUrl, so setUrl and setUserAgent must come before it.
 */
package com.tencent.wup_sdk.http;

import android.webkit.CookieManager;

import com.tencent.wup_sdk.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网络请求对象
 */
public class MttRequest {
	private static final String TAG = "MttRequest";

	public static final byte METHOD_GET = 0;
	public static final byte METHOD_POST = 1;

	/** 请求进行到的阶段：0 未开始，1 准备连接，2 已连接，3 已发送，4 已收到响应 */
	public int mNetworkStatus = 0;

	private String mUrl;
	private byte mMethod = METHOD_GET;
	private String mUserAgent;
	private int mRequestType = 0;
	private IPostDataBuf mPostData;
	private boolean mIsBackGroudRequest = false;
	/**
	 * Keeps insertion order; putting an existing name replaces its value, and names are matched
	 * case-sensitively.
	 */
	private Map<String, String> mHeaders = new LinkedHashMap<String, String>();

	public String getUrl() {
		return mUrl;
	}

	public void setUrl(String url) {
		mUrl = url;
	}

	public byte getMethod() {
		return mMethod;
	}

	public void setMethod(byte method) {
		mMethod = method;
	}

	public String getMethodName() {
		// Any method value other than METHOD_POST is reported as GET.
		return mMethod == METHOD_POST ? "POST" : "GET";
	}

	public String getUserAgent() {
		return mUserAgent;
	}

	public void setUserAgent(String userAgent) {
		mUserAgent = userAgent;
	}

	public int getRequestType() {
		return mRequestType;
	}

	public IPostDataBuf getPostData() {
		return mPostData;
	}

	public void setPostData(IPostDataBuf postData) {
		mPostData = postData;
	}

	public boolean getIsBackGroudRequest() {
		return mIsBackGroudRequest;
	}

	public void setIsBackGroudRequest(boolean isBackGroud) {
		mIsBackGroudRequest = isBackGroud;
	}

	public void addHeader(String name, String value) {
		mHeaders.put(name, value);
	}

	public Map<String, String> getHeaders() {
		return mHeaders;
	}

	/**
	 * 加入默认请求头：User-Agent（isRemoveHeader为true时不加）和Cookie（cookieEnable为true时）
	 */
	public void addHeaders(boolean isRemoveHeader, boolean cookieEnable, boolean debug) {
		// A User-Agent already set through addHeader takes precedence over mUserAgent.
		if (!isRemoveHeader && mUserAgent != null && !mHeaders.containsKey("User-Agent")) {
			mHeaders.put("User-Agent", mUserAgent);
		}
		if (cookieEnable) {
			String cookie = CookieManager.getInstance().getCookie(mUrl);
			if (cookie != null) {
				// Replaces any Cookie header set earlier with the CookieManager's cookies for
				// mUrl.
				mHeaders.put("Cookie", cookie);
			}
		}
		if (debug) {
			// Logs the URL together with the whole header map.
			LogUtils.d(TAG, mUrl + " " + mHeaders);
		}
	}
}
