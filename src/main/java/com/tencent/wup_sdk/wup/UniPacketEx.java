/*
 * Extends UniPacket to read one entry from the package's context map, returning null when the
 * package, its context or the key is absent.
 */
package com.tencent.wup_sdk.wup;

import com.qq.jce.wup.UniPacket;

import java.util.Map;

public class UniPacketEx extends UniPacket
{
	public UniPacketEx()
	{
		super();
	}
	
	public String getContext( String key )
	{
		if( null != _package )
		{
			Map<String, String> context = _package.context;
			if( null != context )
			{
				return context.get(key);
			}
		}
		
		return null;
	}
}
