/*
 * Stand-in for the X5 view's download listener (com.tencent.smtt.sdk.DownloadListener): told when the
 * page starts a download the view won't show.
 */
package com.tencent.smtt.sdk;

public interface DownloadListener {

	void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
			long contentLength);
}
