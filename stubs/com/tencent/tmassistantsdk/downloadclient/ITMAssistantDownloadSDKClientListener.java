/*
 * Stand-in for the download client's listener (com.tencent.tmassistantsdk.downloadclient
 * .ITMAssistantDownloadSDKClientListener). Called on the download's worker thread. States: 2
 * downloading, 3 paused, 4 succeeded, 5 failed (then errorCode is the HTTP status, or -1 for an I/O
 * error, and errorMessage says what went wrong).
 */
package com.tencent.tmassistantsdk.downloadclient;

public interface ITMAssistantDownloadSDKClientListener {

	void OnDownloadSDKTaskProgressChanged(TMAssistantDownloadSDKClient client, String url,
			long receivedBytes, long totalBytes);

	void OnDownloadSDKTaskStateChanged(TMAssistantDownloadSDKClient client, String url, int state,
			int errorCode, String errorMessage);

	void OnDwonloadSDKServiceInvalid(TMAssistantDownloadSDKClient client);
}
