/*
 * Reports a browser command's outcome by its id: data on success, nothing on failure.
 */
package com.tencent.wup_sdk.wup;

public  interface BrowserCmdObserver 
{
	public void onBrowserCmdSuccess( Object browerCmd_id , String data );
	
	public void onBrowerCmdFailed( Object browerCmd_id  );	
}
