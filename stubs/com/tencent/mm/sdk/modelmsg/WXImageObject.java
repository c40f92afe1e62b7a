/*
 * Stand-in for a WeChat image content (com.tencent.mm.sdk.modelmsg.WXImageObject): the image as PNG
 * bytes, or where to find it (URL or local path).
 */
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

public class WXImageObject implements WXMediaMessage.IMediaObject {

	public byte[] imageData;
	public String imageUrl;
	public String imagePath;

	public WXImageObject(Bitmap bitmap) {
		if (bitmap != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			imageData = out.toByteArray();
		}
	}

	@Override
	public void toBundle(Bundle extras) {
		extras.putByteArray("image_data", imageData);
		extras.putString("image_url", imageUrl);
		extras.putString("image_path", imagePath);
	}
}
