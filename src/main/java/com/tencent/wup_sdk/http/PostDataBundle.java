/*
 * Plain holder pairing a target URL with its post buffer, a window id and a background flag, all
 * public and mutable.
 */
package com.tencent.wup_sdk.http;

/**
 * 用于上传post数据队列的对象封装。
 */
public class PostDataBundle {
	public String url;
	public IPostDataBuf data;
	public int windowId;
	public boolean isBackground;
	
	public PostDataBundle(String aUrl, IPostDataBuf postData, int aWindowId, boolean aIsBackground){
		url = aUrl;
		data = postData;
		windowId = aWindowId;
		isBackground = aIsBackground;
	}
}
