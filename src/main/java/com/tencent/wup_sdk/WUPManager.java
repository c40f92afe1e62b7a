/*
 * A process-wide singleton that fetches light-app data for one app id through a WUP request.
 * requestAppInfo wraps the caller's callback in a pending task. If the GUID manager already holds
 * a non-empty GUID, the request is sent at once; otherwise the task waits in a list until
 * onGetGuid triggers dispatch. Each request carries the QUA, sid, GUID, app id and the data hash
 * stored in private SharedPreferences, and a successful response replaces that hash before handing
 * the data to the callback. init must run before requestAppInfo, because the scheduler and the
 * preference helpers use the context and GUID manager it sets.
 */
package com.tencent.wup_sdk;

import MTT.AppUserInfo;
import MTT.LightAppBasicInfo;
import MTT.LightAppData;
import MTT.LightAppReq;
import MTT.LightAppRsp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.wup_sdk.utils.LogUtils;
import com.tencent.wup_sdk.wup.GUIDManager;
import com.tencent.wup_sdk.wup.IGuidFetchCallBack;
import com.tencent.wup_sdk.wup.IWUPRequestCallBack;
import com.tencent.wup_sdk.wup.WUPRequest;
import com.tencent.wup_sdk.wup.WUPResponse;
import com.tencent.wup_sdk.wup.WUPTaskProxy;

import java.util.ArrayList;
import java.util.List;

public class WUPManager implements IGuidFetchCallBack {

    private final static String TAG = "WUPManager";

    /**
     * Returned by getGUID only while init has not yet created the GUID manager.
     */
    private final static String mDefaultGUID = "0000000000000000";

    private final static String mQua =
            "ADRQBX52_P/520805&X5MTT_3/025200&ADR&487414& Nexus4 &0&9319&Android4.4.2 &V3";

    private final static String mUa = "MQQBrowser/5.3";

    private final static String LIGHT_APP_CONFIG_FILE = "light_app_config";

    // 实例
    private static WUPManager mInstance = null;

    // GUID 管理器
    private GUIDManager mGUIDManager = null;

    // 用户各种任务调度器
    private UserTasksScheduler mTasksScheduler;

    // sid 信息
    private String mSid = "";

    // AppId
    private int mAppId = 0;

    // 进程中初始化时,保存Context
    private Context mContext = null;

    /**
     * Post-incremented as each request is built, so consecutive requests get ids 0, 1, 2 and so
     * on.
     */
    private int mRequestId = 0;

    private WUPManager() {
        mTasksScheduler = new UserTasksScheduler();
    }

    /**
     * Lazily creates the single instance on the first call; later calls return that same object.
     */
    public static WUPManager getInstance() {
        if (mInstance == null)
            mInstance = new WUPManager();

        return mInstance;
    }

    /**
     * Sets the context used for SharedPreferences and the app id placed in each request, and
     * creates a fresh GUID manager; calling it again replaces all three.
     */
    public void init(Context ctx, int appId) {
        mContext = ctx;
        mAppId = appId;
        mGUIDManager = new GUIDManager(ctx);
    }

    /**
     * With force true, the stored hash is wiped first, so the next request sends null instead of
     * the previous hash. The method always returns true, and the real outcome arrives through the
     * callback.
     */
    public boolean requestAppInfo(IAppInfoFetchCallback callback, boolean force) {
        if(force) {
            clearWupPullHistory();
        }
        mTasksScheduler.schedule(UserTasksScheduler.TYPE_APP_INFO, callback);
        return true;
    }

    /**
     * Returns the hash saved from the last successful response, or null when none was stored or
     * the history was cleared.
     */
    private String getPulledAppInfoHash() {
        SharedPreferences sp = mContext.getSharedPreferences(LIGHT_APP_CONFIG_FILE, Context.MODE_PRIVATE);
        String data = sp.getString("md5", null);
        return data;
    }

    /**
     * commit writes synchronously, so the new hash is stored before the caller's callback runs.
     */
    private void updatePulledAppInfoHash(String info) {
        SharedPreferences sp = mContext.getSharedPreferences(LIGHT_APP_CONFIG_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("md5",info);
        editor.commit();
    }

    /**
     * Removes every key in the light-app preference file, not only the hash.
     */
    private void clearWupPullHistory() {
        SharedPreferences sp = mContext.getSharedPreferences(LIGHT_APP_CONFIG_FILE, Context.MODE_PRIVATE);
        sp.edit().clear().commit();
    }

    public Context  getContext() {
        return mContext;
    }

    public String getUserAgentPrefix() {
        return mUa;
    }

    public String getQua() {
        return mQua;
    }

    public String getGUID() {
        if (mGUIDManager != null)
            return mGUIDManager.getStrGuid();

        return mDefaultGUID;
    }

    /**
     * Declared as an inner class so that, at send time, its tasks read the outer manager's
     * context, app id, sid and GUID manager.
     */
    private class UserTasksScheduler {

        public static final byte TYPE_APP_INFO = 0;

        /**
         * Holds tasks created before a GUID exists; every access synchronizes on the list itself.
         */
        private List<PendingWUPTask> mTasks = new ArrayList<PendingWUPTask>();

        /**
         * Serves as the WUP request callback and routes the result to the caller's callback
         * according to the task type.
         */
        private class PendingWUPTask implements IWUPRequestCallBack {
            private int mType;
            private IAppInfoFetchCallback mCallback;

            public PendingWUPTask(int type, IAppInfoFetchCallback callBack) {
                mType = type;
                mCallback = callBack;
            }

            /**
             * Success is reported only when the return code is 0, the "rsp" entry is a
             * LightAppRsp, and both its data and its basic info are non-null. Every other path,
             * including a null request or response, ends in onWUPTaskFail.
             */
            @Override
            public void onWUPTaskSuccess(WUPRequest request, WUPResponse response) {
                Object rspObj = null;
                switch (mType) {
                    case TYPE_APP_INFO:
                        LogUtils.d(TAG, "onWUPTaskSuccess");
                        if(null == request || null == response) {
                            onWUPTaskFail(request);
                            return;
                        }
                        Integer result = response.getReturnCode();
                        LogUtils.d(TAG, "result:" + result);
                        // The null check comes first because comparing the boxed Integer with 0
                        // unboxes it.
                        if(result != null && result == 0) {
                            rspObj = response.get("rsp");
                            if(rspObj instanceof  LightAppRsp) {
                                LightAppRsp rsp = (LightAppRsp)rspObj;
                                // The hash is stored before the data check, so a response whose
                                // data is incomplete still updates the hash sent by the next
                                // request.
                                updatePulledAppInfoHash(rsp.sDataMd5);
                                LightAppData data = rsp.stLightAppData;
                                LightAppBasicInfo basicInfo = (null != data ? data.stBasicInfo : null);
                                if(null != data && null != basicInfo) {
                                    if(null != mCallback) {
                                        mCallback.onSuccess(data);
                                    }
                                    return;
                                }
                            }
                        }
                        else if(result != null) {
                            switch(result) {
                                default:
                                    break;
                            }
                        }
                        onWUPTaskFail(request);
                        break;
                }
            }

            /**
             * Logs the failure and forwards it to the caller's onFailure; the request argument is
             * not read.
             */
            @Override
            public void onWUPTaskFail(WUPRequest request) {
                LogUtils.d(TAG, "wup task failed");
                if(null != mCallback) {
                    mCallback.onFailure();
                }
            }
        }

        /**
         * Sends the new task immediately when a GUID is available; otherwise it queues the task
         * for notifyWUPPrepared.
         */
        public void schedule(int type, IAppInfoFetchCallback callBack) {
            PendingWUPTask task = new PendingWUPTask(type, callBack);

            if (isWUPPrepared()) {
                handleTask(task);
            } else {
                synchronized(mTasks) {
                    mTasks.add(task);
                }
            }
        }

        /**
         * Ready means the GUID manager returns a non-null, non-empty byte array, so mGUIDManager
         * must already be set by init.
         */
        private boolean isWUPPrepared() {
            if (mGUIDManager.getGuid() == null || mGUIDManager.getGuid().length == 0)
                return false;

            return true;
        }

        public void notifyWUPPrepared() {
            dispatchPendingTasks();
        }

        /**
         * Re-checks readiness, then sends each queued task while holding the list lock.
         */
        private void dispatchPendingTasks() {
            if (!isWUPPrepared())
                return;

            synchronized(mTasks) {
                for (PendingWUPTask task: mTasks) {
                    handleTask(task);
                }
            }
        }

        /**
         * Only TYPE_APP_INFO has a handler; a task of any other type is dropped silently.
         */
        private void handleTask(PendingWUPTask task) {
            switch (task.mType) {
                case TYPE_APP_INFO:
                    handleAppInfo(task, task.mCallback);
                    break;
            }
        }

        /**
         * The task itself is registered as the request callback, and the caller's callback is
         * attached to the request as its bound object.
         */
        private void handleAppInfo(IWUPRequestCallBack notify, IAppInfoFetchCallback callBackObj) {
            LogUtils.d(TAG, "requestLightAppInfo");

            AppUserInfo appUserInfo = new AppUserInfo();
            appUserInfo.sQUA = getQua();
            appUserInfo.sid = mSid;
            appUserInfo.sGUID =  ((mGUIDManager != null) ? mGUIDManager.getGuid() : new byte[16]);
            LightAppReq  lightAppReq = new LightAppReq();
            lightAppReq.iAppId = mAppId;
            lightAppReq.stAppUserInfo = appUserInfo;
            // Null after a forced request or before any successful response; otherwise it is the
            // hash from the last successful response.
            lightAppReq.sDataMd5 = getPulledAppInfoHash();
            LogUtils.d(TAG, "iAppId : " + lightAppReq.iAppId);
            LogUtils.d(TAG, "sDataMd5 : " + lightAppReq.sDataMd5);

            WUPRequest request = new WUPRequest();
            request.setRequstID(mRequestId++);
            request.setEncodeName("UTF-8");
            request.setServerName("lightapp");
            request.setFuncName("getLightAppData");
            request.put("req", lightAppReq);
            request.setBindObject(callBackObj);
            request.setRequestCallBack(notify);
            request.setType((byte)0);
            request.setIsFromService(true);
            // The request is handed to WUPTaskProxy, and the result comes back later through the
            // PendingWUPTask callbacks.
            WUPTaskProxy.send(request);
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    /**
     * Ignores the GUID string and asks the scheduler to send queued tasks, which it does only if
     * the GUID manager now reports a non-empty GUID.
     */
    @Override
    public void onGetGuid(String sGuid) throws RemoteException {
        mTasksScheduler.notifyWUPPrepared();
    }
}
