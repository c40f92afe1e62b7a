/*
 * Holds a plain POST body in one byte array, either set whole by setPostData or built field by
 * field as URL-encoded form text. sendTo writes that array to a stream unless cancel was called
 * first. It never carries files: isUploadFile is false and there is no boundary.
 */
package com.tencent.wup_sdk.http;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 普通POST数据（字节数据或表单字段，不上传文件）
 */
class PostDataNormalBuf implements IPostDataBuf {
	private byte[] mData;
	private boolean mCanceled;

	public PostDataNormalBuf() {
	}

	public int getLen() {
		// A null array counts as length 0, so hasValidData is false until some data is set.
		return mData != null ? mData.length : 0;
	}

	public byte[] toByteArray() {
		return mData;
	}

	public boolean hasValidData() {
		return getLen() > 0;
	}

	public void sendTo(OutputStream outStream) throws IOException, InterruptedException {
		// cancel only stops later calls; a write already under way is not interrupted.
		if (outStream != null && mData != null && !mCanceled) {
			outStream.write(mData);
			outStream.flush();
		}
	}

	public void sendTo(OutputStream outStream, boolean isBackground) throws IOException, InterruptedException {
		// The background flag makes no difference for plain data.
		sendTo(outStream);
	}

	public void cancel() {
		mCanceled = true;
	}

	/** 按application/x-www-form-urlencoded追加一个字段；普通数据不带文件 */
	public void addFieldData(String aFieldName, String aFieldValue, String aFileUri) {
		// A null name appends nothing, and aFileUri is ignored. A null value is encoded as empty,
		// so "a" becomes "a=".
		if (aFieldName == null) {
			return;
		}
		try {
			String field = URLEncoder.encode(aFieldName, "UTF-8") + "="
					+ URLEncoder.encode(aFieldValue != null ? aFieldValue : "", "UTF-8");
			// A "&" separator is added only when data already exists. For example, "a=1" plus
			// ("b", "x y") gives "a=1&b=x+y".
			byte[] fieldData = (getLen() > 0 ? "&" + field : field).getBytes("UTF-8");
			// Every call allocates a new array and copies the old bytes into it. Data set by
			// setPostData is extended the same way.
			byte[] data = new byte[getLen() + fieldData.length];
			if (mData != null) {
				System.arraycopy(mData, 0, data, 0, mData.length);
			}
			System.arraycopy(fieldData, 0, data, getLen(), fieldData.length);
			mData = data;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public void setPostData(byte[] aPostData) {
		// Keeps the caller's array itself, so later changes to that array change the body.
		mData = aPostData;
	}

	public boolean isUploadFile() {
		return false;
	}

	public String getBoundary() {
		return null;
	}
}
