package com.tencent.lightapp.meiyou;

import android.content.Context;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class AssetTextReader
{
	public static String cachedText= null;
	private static String cachedName = null;
	
	/**
	 * 读取assets文件夹中的Text文件的内容
	 */
	public static String readAssetText(Context context, String name) {
		if (cachedText!=null && cachedText.length()>0 && name.equals(cachedName)) {
			return cachedText;
		}
		cachedText = null;
		cachedName = name;

	    try {
	        InputStream is = context.getResources().getAssets().open(name);

	        int size = is.available();
	        // Read the entire asset into a local byte buffer.
	        byte[] buffer = new byte[size];
	        is.read(buffer);
	        cachedText = EncodingUtils.getString(buffer, "UTF-8");
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    
	    return cachedText;
	}
}
