/*
 * Holds the result of one HTTP exchange: status code, body stream, parsed content type and the raw
 * values of many response headers, all filled in through setters. Only the status, stream, content
 * type, content encoding and header flow can be read back; the other header fields are stored but
 * have no getters here. setFlow turns the header map into a byte count, which WUPTask adds to its
 * traffic total.
 */
package com.tencent.wup_sdk.http;

import java.util.List;
import java.util.Map;

/**
 * 网络响应对象
 */
public class MttResponse {
	private int mStatusCode;
	private MttInputStream mInputStream;
	private ContentType mContentType;
	/**
	 * Never set directly: setFlow computes it from the header map.
	 */
	private int mFlow;// 响应头的流量
	private Long mRetryAfter;
	private String mLocation;
	private String mServer;
	private long mContentLength;
	private String mContentEncoding;
	private String mCharset;
	private String mTransferEncoding;
	private String mLastModify;
	private String mByteRanges;
	private String mCacheControl;
	private String mConnection;
	private String mContentRange;
	private String mContentDisposition;
	private String mETag;
	private String mQSZip;
	private String mQEncrypt;

	public int getStatusCode() {
		return mStatusCode;
	}

	public void setStatusCode(int statusCode) {
		mStatusCode = statusCode;
	}

	public MttInputStream getInputStream() {
		return mInputStream;
	}

	public void setInputStream(MttInputStream inputStream) {
		mInputStream = inputStream;
	}

	public ContentType getContentType() {
		return mContentType;
	}

	public void setContentType(ContentType contentType) {
		mContentType = contentType;
	}

	/**
	 * 按响应头的字节数记流量
	 */
	public void setFlow(Map<String, List<String>> headers) {
		// A null map leaves the total at 0.
		int flow = 0;
		if (headers != null) {
			for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
				for (String value : entry.getValue()) {
					// Each value adds its key length plus 2 and its own length plus 2, and a null
					// key adds only the value part. For example, key "Server" with values ["a",
					// "bc"] adds (6+2+1+2) + (6+2+2+2) = 23.
					flow += (entry.getKey() != null ? entry.getKey().length() + 2 : 0) + value.length() + 2;
				}
			}
		}
		// Replaces any earlier total rather than adding to it.
		mFlow = flow;
	}

	public int getFlow() {
		return mFlow;
	}

	public String getContentEncoding() {
		return mContentEncoding;
	}

	public void setContentEncoding(String contentEncoding) {
		mContentEncoding = contentEncoding;
	}

	public void setRetryAfter(Long retryAfter) {
		mRetryAfter = retryAfter;
	}

	public void setLocation(String location) {
		mLocation = location;
	}

	public void setServer(String server) {
		mServer = server;
	}

	public void setContentLength(long contentLength) {
		mContentLength = contentLength;
	}

	public void setCharset(String charset) {
		mCharset = charset;
	}

	public void setTransferEncoding(String transferEncoding) {
		mTransferEncoding = transferEncoding;
	}

	public void setLastModify(String lastModify) {
		mLastModify = lastModify;
	}

	public void setByteRanges(String byteRanges) {
		mByteRanges = byteRanges;
	}

	public void setCacheControl(String cacheControl) {
		mCacheControl = cacheControl;
	}

	public void setConnection(String connection) {
		mConnection = connection;
	}

	public void setContentRange(String contentRange) {
		mContentRange = contentRange;
	}

	public void setContentDisposition(String contentDisposition) {
		mContentDisposition = contentDisposition;
	}

	public void setETag(String eTag) {
		mETag = eTag;
	}

	public void setQSZip(String qsZip) {
		mQSZip = qsZip;
	}

	public void setQEncrypt(String qEncrypt) {
		mQEncrypt = qEncrypt;
	}
}
