/*
 * Per-request callback: success passes request and response; failure passes only the request.
 */
package com.tencent.wup_sdk.wup;

/**
 * 用于WUPRequest的Callback,请求模块和回包模块都可以设置Callback达到回调效果
 *
 */
public interface IWUPRequestCallBack {

    public void onWUPTaskSuccess(WUPRequest request, WUPResponse response);

    public void onWUPTaskFail(WUPRequest request);

}
