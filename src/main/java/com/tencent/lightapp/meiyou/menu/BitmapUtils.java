/*
 * Converts between Android images and byte arrays so menu icons can be kept as plain bytes:
 * drawables become PNG-encoded bytes, and bytes are decoded back into a Bitmap when needed.
 */
package com.tencent.lightapp.meiyou.menu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

	public static Bitmap bytesToBitmap(byte[] data) {
		if (data == null || data.length == 0) {
			return null;
		} else {
			return BitmapFactory.decodeByteArray(data, 0, data.length);
		}
	}

	public static byte[] bitmapToBytes(Bitmap bitmap) {
		if (bitmap == null)
			return null;
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 does not change the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100,
				outputStream);
		return outputStream.toByteArray();
	}

	public static byte[] drawableToBytes(Drawable drawable) {
		// Reflection reads getBitmap, so any drawable class with a public no-argument getBitmap
		// works; any other failure is printed and yields null.
		try {
			Bitmap bitmap = (Bitmap) drawable.getClass()
					.getMethod("getBitmap").invoke(drawable, new Object[0]);
			if (bitmap == null)
				return null;
			return bitmapToBytes(bitmap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
