/*
 * Combines several WUPRequest objects into a single send. MultiWUPRequest holds a list of child
 * requests without duplicates. Util.postToMainThread collects requests for each affinity in a
 * static map and posts a main-looper message keyed by the affinity's hash. The handler then takes
 * that map out and sends either the lone request, or a new MultiWUPRequest holding all of them,
 * through WUPTaskProxy.send.
 */
package com.tencent.wup_sdk.wup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.tencent.wup_sdk.utils.LogUtils;
import com.tencent.wup_sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 
 * 合并任务
 * 
 * 用法：
 * 　MultiWUPRequest.Util.postToMainThread(request,affinity);
 * 或者
 * 　MultiWUPRequest request = new MultiWUPRequest();
 *　request.addWUPRequest(request1);
 *　request.addWUPRequest(request2);
 *　WUPTaskProxy.send(request);
 */
public class MultiWUPRequest extends WUPRequest
{
    /** 任务请求队列 */
    private ArrayList<WUPRequest> mRequests = null;

    public MultiWUPRequest()
    {
    }

    /** 加入需要合并的任务 */
    public boolean addWUPRequest(WUPRequest request)
    {
        // The list is created on the first add, so getRequests returns null until then.
        if (mRequests == null)
        {
            mRequests = new ArrayList<WUPRequest>();
        }

        boolean added = false;
        // Null requests and requests already in the list are refused, and the caller sees false.
        if (request != null && mRequests.contains(request) == false)
        {
            mRequests.add(request);
            added = true;
        }

        return added;
    }

    public ArrayList<WUPRequest> getRequests()
    {
        return mRequests;
    }

    /** 在主线程按affinity合并请求 */
    public static class Util
    {
        /**
         * Keyed by affinity.hashCode(); each value maps a key built from the function name and
         * parameter types to the latest request posted under it.
         */
        static SparseArray<Map<String, WUPRequest>> sRequests = new SparseArray<Map<String, WUPRequest>>();

        /** 发送到主线程合并请求 */
        public static synchronized void postToMainThread(WUPRequest request, String affinity)
        {
            if (request != null)
            {
                if (StringUtils.isEmpty(affinity))
                {
                    affinity = "default";
                }

                int hash = affinity.hashCode();
                Map<String, WUPRequest> mp = sRequests.get(hash);
                if (mp == null)
                {
                    mp = new HashMap<String, WUPRequest>();
                    sRequests.put(hash, mp);
                    LogUtils.d("MultiWUPRequest", "开始异步合包 affinity=\"" + affinity + "\" hash=" + hash);
                }
                else
                {
                    // A batch that already exists has a message queued; it is removed here and
                    // sent again below, so only one flush message per hash is ever pending.
                    sHandler.removeMessages(hash);
                }

                // 同方法、同参数类型只能存一对数据
                StringBuilder requestName = new StringBuilder(request.getFuncName());
                if (request.getRequestParams() != null)
                {
                    for (Object param : request.getRequestParams())
                    {
                        requestName.append("@").append(param.getClass().getSimpleName());
                    }
                }
                // The key is the function name plus each parameter's simple class name, so
                // getConfig with a String and an Integer gives getConfig@String@Integer; a later
                // request with the same key replaces the earlier one in this batch.
                mp.put(requestName.toString(), request);

                sHandler.sendEmptyMessage(hash);
            }
        }

        static Handler sHandler = new Handler(Looper.getMainLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                // The map is removed before anything is sent, so requests posted after this point
                // start a new batch.
                Map<String, WUPRequest> mp;
                synchronized (Util.class)
                {
                    mp = sRequests.get(msg.what);
                    sRequests.remove(msg.what);
                }
                if (mp != null)
                {
                    if (mp.isEmpty() == false)
                    {
                        // The order comes from the HashMap, not from the order of posting.
                        WUPRequest[] data = mp.values().toArray(new WUPRequest[mp.size()]);

                        // A single request is sent as it is; two or more are wrapped, and the
                        // wrapper keeps the default empty server and function names.
                        if (data.length == 1)
                        {
                            LogUtils.d("MultiWUPRequest", "不需要合包，直接发送 hash=" + msg.what);
                            WUPTaskProxy.send(data[0]);
                        }
                        else
                        {
                            MultiWUPRequest request = new MultiWUPRequest();
                            for (int i = 0; i < data.length; i++)
                            {
                                LogUtils.d("MultiWUPRequest", "正在合包(" + i + "/" + data.length + ") funcName=" + data[i].getFuncName());
                                request.addWUPRequest(data[i]);
                            }

                            WUPTaskProxy.send(request);
                            LogUtils.d("MultiWUPRequest", "已完成合包发送 hash=" + msg.what + " length=" + data.length);
                        }
                    }
                }
            }
        };
    }
}
