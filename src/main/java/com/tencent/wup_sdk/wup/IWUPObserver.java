/*
 * Receives a WUP task outcome by request id, with the response either way.
 */
package com.tencent.wup_sdk.wup;

public interface IWUPObserver
{
	public void onWUPTaskSuccess( int requestId , WUPResponse resp );
	
	public void onWUPTaskFailed( int requestId , WUPResponse resp );
}
