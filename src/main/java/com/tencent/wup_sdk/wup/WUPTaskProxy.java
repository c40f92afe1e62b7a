/*
 * Turns one request, or a batch of requests, into a single queued WUPTask and routes the result
 * back to each request's callback. The send methods build post bytes, with ids drawn from a static
 * counter shared by all sends. doSendTask binds the request to the task, attaches the one shared
 * observer and records the packet count. That count later decides whether the observer decodes one
 * response or splits the reply bytes into several.
 */
package com.tencent.wup_sdk.wup;

import com.qq.jce.wup.UniPacket;
import com.tencent.wup_sdk.task.Task;
import com.tencent.wup_sdk.task.TaskManager;
import com.tencent.wup_sdk.task.TaskObserver;
import com.tencent.wup_sdk.task.WUPTask;
import com.tencent.wup_sdk.utils.ByteUtils;
import com.tencent.wup_sdk.utils.LogUtils;
import com.tencent.wup_sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class WUPTaskProxy
{
  private static final String TAG = "WUPTaskProxy";
  private static WUPTaskObserver mWUPTaskObserver = new WUPTaskObserver();
  private static int mRequestId = 0;
  private static String mWupServer = "http://wup.qq.com:8080";

  /**
   * Returns the counter and then increments it, so the first id is 0. Past Integer.MAX_VALUE the
   * int wraps to a negative value.
   */
  private static int getRequestId()
  {
    return mRequestId++;
  }

  /**
   * Returns false for a null list or when no request yields bytes, and true once a task is queued.
   * A one-element batch goes through the single send, so it can use preset post data.
   */
  public static boolean send(MultiWUPRequest multiRequest)
  {
    boolean bRet = false;

    ArrayList<WUPRequest> arrayRequests = multiRequest.getRequests();
    if (arrayRequests == null)
      return bRet;

    if (arrayRequests.size() == 1) {
      WUPRequest singleRequest = arrayRequests.get(0);
      if (singleRequest != null) {
        bRet = send(singleRequest);
      } else {
        bRet = false;
      }
      return bRet;
    }
    // Each request gets its own id and bytes, and null results are dropped. For example, three
    // requests with one null result give two merged buffers, and the task then expects two
    // response packets.
    ArrayList<byte[]> bufList = new ArrayList<byte[]>();
    WUPRequest request;
    Iterator<WUPRequest> iter = arrayRequests.iterator();
    while (iter.hasNext()) {
      request = iter.next();
      byte[] data = request.getPostDataFromWUPRequest(getRequestId());
      if (data != null) {
        bufList.add(data);
      }
    }
    if (bufList.size() > 0) {
      byte[] requestBuf = ByteUtils.mergeListByteData(bufList);
      if (requestBuf != null) {
        // The number of buffers, not the number of requests, becomes the task's packet size.
        int nSize = bufList.size();
        doSendTask(requestBuf, multiRequest, nSize);
        return true;
      }
    }

    return bRet;
  }

  /**
   * Preset post data takes priority; fresh bytes with a new id are built only when it is null. The
   * task is queued with a packet count of 1. Returns false for a null request or when no bytes
   * come out.
   */
  public static boolean send(WUPRequest request)
  {
    boolean bRet = false;

    LogUtils.d("TaskCenter : ", "got a new request");
    if (request != null) {
      byte[] data = null;
      if (request.getPostData() != null)
        data = request.getPostData();
      else {
        data = request.getPostDataFromWUPRequest(getRequestId());
      }
      if (data != null) {
        doSendTask(data, request, 1);
        bRet = true;
      }
    }

    return bRet;
  }

  /**
   * Returns null when the response bytes are null or 4 bytes or shorter. Otherwise the return code
   * is taken from the packet's empty-named entry, using the request's class loader when it has
   * one.
   */
  public static WUPResponse decode(WUPTask wupTask, WUPRequest wupRequest)
  {
    byte[] data = wupTask.getResponseData();
    WUPResponse rep = null;
    if ((data != null) && (data.length > 4)) {
      UniPacket uniPacket = new UniPacket();
      // A decode failure is only printed, and the response is still built from the packet
      // afterwards.
      try {
        uniPacket.setEncodeName(wupTask.getEncodeName());
        uniPacket.decode(data);
        LogUtils.d(TAG, "UniPacket:" + uniPacket.toString());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      catch (OutOfMemoryError os)
      {
        os.printStackTrace();
      }

      Integer retCode = Integer.valueOf(0);
      ClassLoader loader = wupRequest.getClassLoader();
      if (loader == null)
        retCode = (Integer)uniPacket.get("");
      else {
        retCode = (Integer)uniPacket.get("", false, loader);
      }
      if (loader != null)
        rep = new WUPResponse(uniPacket, loader);
      else
        rep = new WUPResponse(uniPacket);
      rep.setFlow(wupTask.getFlow());
      rep.setApn(wupTask.getApn());
      rep.setNeedStatFlow(wupTask.getNeedStatFlow());

      // The same bytes are decoded a second time as utf8, but only to copy the CMD_FEATURE
      // context, and only when that packet's own code is 0. An error here leaves the response
      // without that context, but the response is still returned.
      UniPacketEx uniPacketEx = new UniPacketEx();
      try {
        uniPacketEx.setEncodeName("utf8");
        uniPacketEx.decode(data);

        Integer result = Integer.valueOf(0);
        if (loader == null)
          result = (Integer)uniPacketEx.get("");
        else {
          result = (Integer)uniPacketEx.get("", false, loader);
        }
        if ((result != null) && (result.intValue() == 0))
          rep.setContextFeature(uniPacketEx.getContext("CMD_FEATURE"));
      }
      catch (Exception e1) {
        LogUtils.e(TAG, e1);
      }
      catch (OutOfMemoryError os) {
        os.printStackTrace();
      }

      rep.setReturnCode(retCode);
    } else {
      LogUtils.d(TAG, "rspData == null");
    }
    return rep;
  }

  /**
   * Splits concatenated reply bytes into at most iPacketNum responses, in order. A decode
   * exception, a negative packet size or running out of memory ends the loop and keeps the
   * responses decoded so far. Returns null only when the data is null.
   */
  static ArrayList<WUPResponse> decode(WUPTask wupTask, int iPacketNum, WUPRequest request)
  {
    ArrayList<WUPResponse> rep = null;
    byte[] data = wupTask.getResponseData();
    if ((data != null) && (data.length >= 0)) {
      rep = new ArrayList<WUPResponse>();

      for (int i = 0; i < iPacketNum; ++i) {
        UniPacket uniPacket = new UniPacket();
        try {
          uniPacket.setEncodeName(wupTask.getEncodeName());
          uniPacket.decode(data);
        } catch (Exception e) {
          e.printStackTrace();
          break;
        }
        Integer retCode = Integer.valueOf(0);
        int iPacketSize = uniPacket.getPacketSize();
        if (iPacketSize < 0) {
          break;
        }
        try
        {
          // Removes the packet just decoded from the front. For example, with 300 bytes and a
          // first packet of 120, the next pass decodes the remaining 180. If the packet size
          // exceeds the bytes left, the data is kept unchanged.
          int tempDataLength = data.length - iPacketSize;
          if (tempDataLength >= 0) {
            byte[] tempData = new byte[tempDataLength];
            System.arraycopy(data, iPacketSize, tempData, 0, tempData.length);
            data = tempData;
          }
        } catch (OutOfMemoryError os) {
          os.printStackTrace();
          break;
        }
        ClassLoader loader = request.getClassLoader();
        if (loader == null)
          retCode = (Integer)uniPacket.get("");
        else {
          retCode = (Integer)uniPacket.get("", false, loader);
        }
        // Unlike the single decode, this sets no APN and no feature context.
        WUPResponse res = new WUPResponse(uniPacket, loader);
        res.setReturnCode(retCode);
        rep.add(res);
        res.setFlow(wupTask.getFlow());
        res.setNeedStatFlow(wupTask.getNeedStatFlow());
      }
    }
    return rep;
  }

  /**
   * The request bound here is what the observer later casts back: a single request when iResNum is
   * 1, and a batch otherwise. The URL comes from the request, else from the wup.server system
   * property, else from the default field.
   */
  private static void doSendTask(byte[] data, WUPRequest callBack, int iResNum)
  {
    LogUtils.d("TaskCenter : ", "=======  a new WUPTask is been creating now  =======");

    WUPTask task = new WUPTask(data, callBack.getNeedEncrypt(), callBack.getIsFromService());
    task.addObserver(mWUPTaskObserver);
    task.setTaskType(callBack.getType());
    task.setBindObject(callBack);
    task.setNeedNotfiyCanceled(callBack.getNeedNotifyIfCancled());
    task.setRetry(callBack.getNeedRetry());
    task.setUrl(StringUtils.isEmpty(callBack.getUrl()) ? System.getProperty("wup.server", mWupServer) : callBack.getUrl());
    if (callBack.getNeedCloseConnection())
    {
      task.setConnectionClose();
    }
    task.setNeedStatFlow(callBack.getNeedStatFlow());
    task.setPacketSize(iResNum);
    task.setIsBackgroudTask(callBack.getIsBackGroudTask());
    task.setEncodeName(callBack.getEncodeName());
    task.setRequestName(callBack.getRequestName());

    TaskManager.getInstance().addTask(task);
    LogUtils.d("TaskCenter", "=======  new WUPTask has been created  =======");
  }

  /**
   * Only the completion and failure events act; creation, start, progress and extra events do
   * nothing.
   */
  private static class WUPTaskObserver implements TaskObserver
  {
    public void onTaskCreated(Task task)
    {
    }

    public void onTaskStarted(Task task)
    {
    }

    public void onTaskProgress(Task task)
    {
    }

    public void onTaskCompleted(Task task)
    {
      LogUtils.d("TaskCenter : ", "task success");
      // With one packet, a decoded response goes to the success callback, and a null decode result
      // goes to the fail callback when the request has one.
      if (((WUPTask)task).getPacketSize() == 1) {
        LogUtils.d("TaskCenter : ", "single task");

        WUPRequest wupRequest = (WUPRequest)((WUPTask)task).getBindObject();
        WUPResponse rep = WUPTaskProxy.decode((WUPTask)task, wupRequest);
        if ((wupRequest != null) && (rep != null)) {
          IWUPRequestCallBack requestCallBack = wupRequest.getRequestCallBack();
          if (requestCallBack != null)
            requestCallBack.onWUPTaskSuccess(wupRequest, rep);
        } else if ((wupRequest != null) && (wupRequest.getRequestCallBack() != null)) {
          wupRequest.getRequestCallBack().onWUPTaskFail(wupRequest);
        }
      }
      else
      {
        MultiWUPRequest multiRequest = (MultiWUPRequest)((WUPTask)task).getBindObject();
        ArrayList<WUPResponse> arrayResponse = WUPTaskProxy.decode((WUPTask)task, ((WUPTask)task).getPacketSize(), multiRequest);
        // Each response is paired with the first unreplied request, in list order, whose function
        // and servant names match. That request is then marked replied, so two identical requests
        // take two matching responses in turn. A request that matches no response gets no callback
        // here.
        if ((multiRequest != null) && (arrayResponse != null) && (arrayResponse.size() > 0))
        {
          ArrayList<WUPRequest> arrayRequest = multiRequest.getRequests();
          if ((arrayRequest != null) && (arrayRequest.size() > 0))
            for (Iterator<WUPResponse> iterResponse = arrayResponse.iterator(); iterResponse.hasNext(); ) {
              WUPResponse response = iterResponse.next();
              LogUtils.d("WUPRequestCallBack", response.getFuncName());
              for (Iterator<WUPRequest> iter = arrayRequest.iterator(); iter.hasNext(); ) {
                WUPRequest request = iter.next();
                if (request.getHasReplied())
                  continue;
                boolean bFunName = StringUtils.isStringEqual(request.getFuncName(), response.getFuncName());
                boolean bServerName = StringUtils.isStringEqual(request.getServerName(), response.getServantName());
                if ((!bFunName) || (!bServerName))
                  continue;
                IWUPRequestCallBack requestCallBack = request.getRequestCallBack();
                if (requestCallBack != null) {
                  requestCallBack.onWUPTaskSuccess(request, response);
                }

                request.setHasReplied(true);
                break;
              }

            }
        }
      }
    }

    /**
     * Each notified request first gets the task's network status and failure reason before its
     * fail callback runs.
     */
    public void onTaskFailed(Task task)
    {
      String failFunctionName = ((WUPRequest)((WUPTask)task).getBindObject()).getFuncName();
      LogUtils.d("TaskCenter", "task fail " + failFunctionName);
      ((WUPTask)task).getResponseData();
      if (((WUPTask)task).getPacketSize() == 1) {
        WUPRequest request = (WUPRequest)((WUPTask)task).getBindObject();
        if (request != null) {
          request.setNetworkStatus(task.getNetworkStatus());
          request.setFailedReason(task.failedReason());

          IWUPRequestCallBack requestCallBack = request.getRequestCallBack();
          if (requestCallBack != null)
            requestCallBack.onWUPTaskFail(request);
        }
      }
      else
      {
        MultiWUPRequest multiRequest = (MultiWUPRequest)((WUPTask)task).getBindObject();
        if (multiRequest != null) {
          ArrayList<WUPRequest> arrayRequest = multiRequest.getRequests();
          if ((arrayRequest != null) && (arrayRequest.size() > 0))
            for (Iterator<WUPRequest> iter = arrayRequest.iterator(); iter.hasNext(); ) {
              WUPRequest request = iter.next();
              // A null entry ends the whole handler, so requests after it in the list are not
              // notified.
              if (request == null) {
                return;
              }
              request.setNetworkStatus(task.getNetworkStatus());
              request.setFailedReason(task.failedReason());

              IWUPRequestCallBack requestCallBack = request.getRequestCallBack();
              if (requestCallBack != null)
                requestCallBack.onWUPTaskFail(request);
            }
        }
      }
    }

    public void onTaskExtEvent(Task task)
    {
    }
  }
}
