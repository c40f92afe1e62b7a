/*
 * Reads a text asset fully and decodes it as UTF-8, keeping the last name and its text in static
 * fields so repeated reads of the same asset skip the I/O.
 */
package com.tencent.lightapp.meiyou;

import android.content.Context;

import java.io.ByteArrayOutputStream;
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
		// Null or empty cached text is not a hit, so an empty asset, or one that failed to load,
		// is read again on the next call. Name must be non-null.
		if (cachedText!=null && cachedText.length()>0 && name.equals(cachedName)) {
			return cachedText;
		}
		// Cleared before reading, so any exception leaves null as the returned result.
		cachedText = null;
		cachedName = name;

	    InputStream is = null;
	    try {
	        is = context.getResources().getAssets().open(name);

	        ByteArrayOutputStream out = new ByteArrayOutputStream(is.available());
	        // Read the entire asset into a local byte buffer.
	        byte[] buffer = new byte[4096];
	        for (int n; (n = is.read(buffer)) != -1; ) {
	            out.write(buffer, 0, n);
	        }
	        cachedText = EncodingUtils.getString(out.toByteArray(), "UTF-8");
	    } catch (Exception e) {
	        e.printStackTrace();
	    } finally {
	        if (is != null) {
	            try {
	                is.close();
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
	        }
	    }
	    
	    return cachedText;
	}
}
