/*
 * Sends one prepared byte payload to mUrl and keeps the response body. run fires STARTED, calls
 * doRequest, calls it once more if retry is set and the first try failed, and then fires COMPLETED
 * or FAILED. Each doRequest builds a fresh MttRequest and Requester, and its finally block always
 * copies the request's network stage and closes the requester. Observers then read
 * getResponseData, getFlow, getApn, failedReason and getNetworkStatus. The setters store plain
 * fields that run reads on a worker thread without locking.
 */
package com.tencent.wup_sdk.task;

import com.tencent.wup_sdk.http.IPostDataBuf;
import com.tencent.wup_sdk.http.MttInputStream;
import com.tencent.wup_sdk.http.MttRequest;
import com.tencent.wup_sdk.http.MttResponse;
import com.tencent.wup_sdk.http.PostDataBuilder;
import com.tencent.wup_sdk.http.Requester;
import com.tencent.wup_sdk.http.RequesterFactory;
import com.tencent.wup_sdk.utils.LogUtils;
import com.tencent.wup_sdk.utils.UserAgentUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * WUP任务：把编码好的WUP数据POST到服务器，保存回包数据并通知观察者
 */
public class WUPTask extends Task {
    private static final String TAG = "WUPTask";

    private byte[] mData;// 请求数据
    private boolean mNeedEncrypt;
    private boolean mIsFromService;
    /**
     * 1 selects GET; any other value, including the default 0, selects POST.
     */
    private byte mTaskType;// WUPRequest的类型：POST = 0, GET = 1
    private Object mBindObject;
    private boolean mNeedNotifyCanceled;
    private boolean mRetry;
    private String mUrl;
    private boolean mConnectionClose = false;
    private boolean mNeedStatFlow;
    /**
     * Defaults to 1 and is only stored and returned here.
     */
    private int mPacketSize = 1;
    private boolean mIsBackgroudTask;
    private String mEncodeName;
    private String mRequestName;

    private byte[] mResponseData;
    private int mFlow;
    private int mApn;

    public WUPTask(byte[] data, boolean needEncrypt, boolean isFromService) {
        mData = data;
        mNeedEncrypt = needEncrypt;
        mIsFromService = isFromService;
    }

    @Override
    public void run() {
        fireObserverEvent(STATUS_STARTED);
        boolean success = doRequest();
        // There is at most one extra attempt, and mFailedReason keeps the reason from the last
        // try.
        if (!success && mRetry) {
            LogUtils.d(TAG, "retry " + mRequestName);
            success = doRequest();
        }
        // Exactly one terminal event fires per run.
        fireObserverEvent(success ? STATUS_COMPLETED : STATUS_FAILED);
    }

    private boolean doRequest() {
        Requester requester = RequesterFactory.getRequester(1);
        MttRequest request = new MttRequest();
        try {
            request.setUrl(mUrl);
            request.setMethod(mTaskType == 1 ? MttRequest.METHOD_GET : MttRequest.METHOD_POST);
            request.setUserAgent(UserAgentUtils.getUAString());
            if (mConnectionClose) {
                request.addHeader("Connection", "close");
            }
            request.setIsBackGroudRequest(mIsBackgroudTask);
            IPostDataBuf postData = PostDataBuilder.create();
            // The payload is attached for GET as well as POST.
            postData.setPostData(mData);
            request.setPostData(postData);

            MttResponse response = requester.execute(request);
            // Read straight after execute, before the status check, so it is recorded even when
            // the request fails.
            mApn = requester.getApn();
            // Any status other than 200, a missing response or a missing body stream counts as
            // failure. This gives reasons such as "http status 404", or -1 when there was no
            // response.
            if (response == null || response.getStatusCode() != 200 || response.getInputStream() == null) {
                mFailedReason = "http status " + (response != null ? response.getStatusCode() : -1);
                return false;
            }
            mResponseData = readAll(response.getInputStream());
            // Request body length plus header bytes plus the stream's own count, taken after the
            // body is fully read. For example, 100 + 120 + 500 = 720.
            mFlow = mData.length + response.getFlow() + response.getInputStream().getFlow();
            return true;
        } catch (Exception e) {
            // Any exception, including one raised while reading the body, ends the attempt with
            // e.toString() as the reason.
            LogUtils.e(TAG, e);
            mFailedReason = e.toString();
            return false;
        } finally {
            // Runs on success, failure and exception alike.
            mNetworkStatus = request.mNetworkStatus;
            requester.close();
        }
    }

    /**
     * Reads until -1 in 4 KB chunks and leaves the stream open; doRequest closes the requester
     * afterwards.
     */
    private static byte[] readAll(MttInputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    public void setTaskType(byte type) {
        mTaskType = type;
    }

    public void setBindObject(Object bindObject) {
        mBindObject = bindObject;
    }

    public Object getBindObject() {
        return mBindObject;
    }

    public void setNeedNotfiyCanceled(boolean needNotify) {
        mNeedNotifyCanceled = needNotify;
    }

    public void setRetry(boolean retry) {
        mRetry = retry;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setConnectionClose() {
        // Once set, it cannot be cleared.
        mConnectionClose = true;
    }

    public void setNeedStatFlow(boolean needStatFlow) {
        mNeedStatFlow = needStatFlow;
    }

    public boolean getNeedStatFlow() {
        return mNeedStatFlow;
    }

    public void setPacketSize(int packetSize) {
        mPacketSize = packetSize;
    }

    public int getPacketSize() {
        return mPacketSize;
    }

    public void setIsBackgroudTask(boolean isBackgroud) {
        mIsBackgroudTask = isBackgroud;
    }

    public void setEncodeName(String encodeName) {
        mEncodeName = encodeName;
    }

    public String getEncodeName() {
        return mEncodeName;
    }

    public void setRequestName(String requestName) {
        mRequestName = requestName;
    }

    public byte[] getResponseData() {
        return mResponseData;
    }

    public int getFlow() {
        return mFlow;
    }

    public int getApn() {
        return mApn;
    }
}
