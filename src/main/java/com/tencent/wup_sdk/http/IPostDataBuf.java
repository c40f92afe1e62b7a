/*
 * Contract for a POST body: HttpRequester reads it to set Content-Type and Content-Length, choose
 * fixed-length streaming, write the body to the connection, and cancel it on close.
 */
package com.tencent.wup_sdk.http;

import java.io.IOException;
import java.io.OutputStream;

/**
 * HTTP POST所要提交的数据管理接口类
 */
public interface IPostDataBuf {

	public int getLen();
	
	public byte[] toByteArray();

	public boolean hasValidData();

	public void sendTo(OutputStream outStream) throws IOException, InterruptedException;
	
	public void sendTo(OutputStream outStream, boolean isBackground) throws IOException, InterruptedException;
	
	public void cancel();
	
	public void addFieldData(String aFieldName, String aFieldValue, String aFileUri);
	
	public void setPostData(byte[] aPostData); 
	
	public boolean isUploadFile();
	
	public String getBoundary();
}
