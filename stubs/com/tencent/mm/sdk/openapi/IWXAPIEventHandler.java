/*
 * Stand-in for the WeChat answer handler (com.tencent.mm.sdk.openapi.IWXAPIEventHandler). No
 * messaging app answers on this machine, so no answer is ever handed to it and it has no members.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
}
