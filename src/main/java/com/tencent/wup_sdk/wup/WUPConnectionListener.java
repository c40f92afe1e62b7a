/*
 * Events a connection reports upward: per-request failures, received packets, receive errors and
 * all servers failing.
 */
package com.tencent.wup_sdk.wup;

import com.qq.jce.wup.UniPacket;

public interface WUPConnectionListener
{
	
	abstract public void onConnectionFail( Throwable  error , int request_id );
	
	abstract public void onReceiveData( UniPacket req );
	
	abstract public void onReceiveDataError();
	
	abstract public void onAllServerFail();
}
