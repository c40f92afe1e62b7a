/*
 * Contract for a server connection: set where calls come from and whether to hold everything
 * pending, connect after a delay, send UniPacket requests, and report results through a
 * WUPConnectionListener.
 */
package com.tencent.wup_sdk.wup;

import com.qq.jce.wup.UniPacket;

public interface IWUPConnection
{
	/**
	 * Values passed to setFromWhere.
	 */
	public final static byte FROMWHERE_WEBVIEW    = 0;
	public final static byte FROMWHERE_ADDRESSBAR = 1;
	public void setFromWhere( byte from );
	
	public void setIsNeedPenddingAll( boolean is );
	
	public void connectServer( long delay_ms );
	
	public boolean isConnected();
	
	public String getServer();
	
	public void disConnectServer();
	
	public void sendData( UniPacket req );
	
	public void setWupConnectionListener(WUPConnectionListener listener);
	
	/**
	 *  释放内部的网络请求
	 * */
	public void reset( int reason );
}
