/*
 * Stand-in for a download's state (com.tencent.tmassistantsdk.downloadclient
 * .TMAssistantDownloadTaskInfo): a snapshot taken by TMAssistantDownloadSDKClient.getDownloadTaskState.
 */
package com.tencent.tmassistantsdk.downloadclient;

public class TMAssistantDownloadTaskInfo {

	public final String mSavePath;
	public final String mContentType;
	public final long mTotalDataLen;
	public final long mReceiveDataLen;
	public final int mState;

	TMAssistantDownloadTaskInfo(String savePath, String contentType, long totalDataLen,
			long receiveDataLen, int state) {
		mSavePath = savePath;
		mContentType = contentType;
		mTotalDataLen = totalDataLen;
		mReceiveDataLen = receiveDataLen;
		mState = state;
	}
}
