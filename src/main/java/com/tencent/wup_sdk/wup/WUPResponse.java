/*
 * Wraps a decoded UniPacket response for callers, together with a return code, context feature,
 * flow, apn and stat flag that other code sets. getResponseData reads a named value from the
 * packet, and uses the class loader when one was supplied.
 */
package com.tencent.wup_sdk.wup;

import com.qq.jce.wup.UniPacket;

/**
 * 用于wup回调给客户端的数据包装
 * 
 */
public class WUPResponse
{

	public WUPResponse( UniPacket res )
	{
		mResPacket = res;
	}
	
	public WUPResponse( UniPacket res, ClassLoader loader)
	{
		mResPacket = res;
		mClassLoader = loader;
	}
	 
	public void setUniPacket( UniPacket packet )
	{
		mResPacket = packet;
	}
	  
	public Object get( String name )
	{
		return getResponseData( name );
	} 
	
	public Object getResponseData( String name )
	{ 
		Object obj = null;
		
		// A null packet and a failed lookup both give null, so to the caller a missing name looks
		// the same as an error.
		if( mResPacket == null )
		{
			obj = null;
		}
		else
		{
			try
			{
				if( mClassLoader != null )
				{
					obj = mResPacket.get( name, false, mClassLoader );
				}
				else
				{
					obj = mResPacket.get( name );
				}
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
		 
		return obj; 
	}
	
	/**
	 * These read straight from the packet and need it to be non-null, unlike getResponseData.
	 */
	public String getFuncName()
	{
		return mResPacket.getFuncName();
	}
	
	public String getServantName()
	{
		return mResPacket.getServantName();
	} 
	
	public int getRequestId()
	{
		return mResPacket.getRequestId();
	}
	
	public int getPacketSize()
	{
		return mResPacket.getPacketSize();
	}
	
	public void setReturnCode( Integer ret_code )
	{
		mReturnCode = ret_code;
	}
	
	public Integer getReturnCode()
	{
		return mReturnCode;
	}
	
	public boolean isSuccess()
	{
		// Only an explicit code of 0 counts: a code never set (null) or setReturnCode(-1) both
		// give false.
		return mReturnCode != null &&  mReturnCode.intValue() == 0;
	}
	
	public void setContextFeature( String context_feature )
	{
		mContextFeature = context_feature;
	}
	
	public String getContextFeature()
	{
		return mContextFeature;
	}
	  
	public void setFlow( int flow )
	{
		mFlow = flow;
	}
	 
	public int getFlow()
	{
		return mFlow;
	}
	
	public void setApn( int apn )
	{
		mApn = apn;
	}
	 
	public int getApn()
	{
		return mApn;
	}
	
	public void setNeedStatFlow( boolean isneedstatfow )
	{
		mIsNeedStatFow = isneedstatfow;
	}
	
	public boolean getNeedStatFlow()
	{
		return mIsNeedStatFow;
	}
	
	private ClassLoader mClassLoader; 
	
	private UniPacket mResPacket = null; 
	
	private Integer mReturnCode  = null;
	
	private String mContextFeature = "";
	
	private int mFlow = 0;
	
	private int mApn = 0;
	
	private boolean mIsNeedStatFow = false;
}
