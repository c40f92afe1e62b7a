/*
 * Runs one HTTP or HTTPS request for an MttRequest over HttpURLConnection and returns an
 * MttResponse with its headers already parsed and its body stream wrapped for byte counting.
 * execute opens the connection, either directly or through the current APN proxy. It then applies
 * the method, timeouts and headers via fillHeader and writes any body via fillPostBody. Next it
 * reads the status and headers via parseHeaders and picks the body or error stream, unwrapping
 * gzip or deflate. The connection, request, response and streams are kept in fields so that close
 * and abort can release them later.
 */
package com.tencent.wup_sdk.http;

import com.tencent.wup_sdk.utils.GZipInputStream;
import com.tencent.wup_sdk.utils.LogUtils;
import com.tencent.wup_sdk.utils.StringUtils;
import com.tencent.wup_sdk.utils.UrlUtils;
import com.tencent.wup_sdk.utils.UserAgentUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;

/**
 * HTTP请求实现类
 */
public class HttpRequester extends Requester {
	private static final String TAG = "HttpRequester";

	/**
	 * Opened fresh on every execute call and disconnected by close.
	 */
	protected HttpURLConnection mHttpConnection;// HttpURLConnection

	protected MttRequest mMttRequest;// 请求对象
	protected MttResponse mMttResponse;// 响应对象
	protected MttInputStream mInputStream;// 输入流
	/**
	 * Set only when a POST body is actually written; close closes it.
	 */
	private OutputStream mOutputStream;// 输出流
	protected URL mUrl;// 请求的URL信息

	@Override
	public MttResponse execute(MttRequest mttRequest) throws Exception {
		// A null request returns null without any network work.
		if (mttRequest != null) {
			// mNetworkStatus records progress: 1 on entry, 2 before headers are applied, 3 before
			// the response is read, 4 once the response is built.
			mttRequest.mNetworkStatus = 1;
			mMttRequest = mttRequest;
			setApn(Apn.getApnTypeS());
			String strTargetUrl = mMttRequest.getUrl();
			mUrl = UrlUtils.toURL(strTargetUrl);
			// For HTTPS this replaces process-wide defaults, a TLS socket factory and a
			// browser-compatible hostname verifier, which then apply to every HttpsURLConnection
			// created afterwards, not just this one.
			if (UrlUtils.isHttpsUrl(strTargetUrl)) {
				useSystemTrustedCertificates(mttRequest);
				HttpsURLConnection.setDefaultHostnameVerifier(new BrowserCompatHostnameVerifier());
			}

			LogUtils.d(TAG, "APN_TYPE : " + Apn.getApnType());

			Apn.ApnProxyInfo info = Apn.getApnProxyInfo();
			if (info.apnUseProxy) {
				// 有代理
				String strUrl = mUrl.toString();

				int hostIndex = strUrl.indexOf("://") + 3;
				int pathIndex = strUrl.indexOf('/', hostIndex);

				String host;
				String path;
				if (pathIndex < 0) {
					host = strUrl.substring(hostIndex);
					path = "";
				} else {
					host = strUrl.substring(hostIndex, pathIndex);
					path = strUrl.substring(pathIndex);
				}

				if (info.apnProxyType == 1 || UrlUtils.isHttpsUrl(strTargetUrl)) {
					LogUtils.d(TAG, "PROXY_TYPE : CT");
					Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(info.apnProxy, 80));
					mHttpConnection = (HttpURLConnection) mUrl.openConnection(proxy);
				} else {
					URL newUrl = new URL("http://" + info.apnProxy + path);
					mHttpConnection = (HttpURLConnection) newUrl.openConnection();
					mHttpConnection.setRequestProperty("X-Online-Host", host);
				}
			} else {
				// 没有代理
				mHttpConnection = (HttpURLConnection) mUrl.openConnection();
			}

			mHttpConnection.setRequestMethod(mMttRequest.getMethodName());
			// Redirects are not followed; the status code and Location header are returned in the
			// response instead.
			mHttpConnection.setInstanceFollowRedirects(false);
			mHttpConnection.setConnectTimeout(mConnectTimeout);
			mHttpConnection.setReadTimeout(mReadTimeout);
			mHttpConnection.setDoInput(true);
			// POST turns on output, and the request's own User-Agent is added only for non-POST
			// methods and only when header removal is off.
			if (mMttRequest.getMethodName().equalsIgnoreCase("POST")) {
				mHttpConnection.setDoOutput(true);
			} else if (mttRequest.getUserAgent() != null && !mIsRemoveHeader) {
				mttRequest.addHeader("User-Agent", mttRequest.getUserAgent());
			}
			// Request type 104 forces the shared UA string and identity encoding, and further down
			// it also skips body decompression.
			if (mttRequest.getRequestType() == 104) {
				mttRequest.addHeader("User-Agent", UserAgentUtils.getUAString());
				mttRequest.addHeader("Accept-Encoding", "identity");
			}

			mttRequest.mNetworkStatus = 2;
			// Headers have to be set before fillPostBody, because getOutputStream connects and the
			// connection rejects request properties once connected.
			fillHeader(mttRequest);
			try {

				fillPostBody(mttRequest);
			} catch (OutOfMemoryError e) {

				throw e;
			}

			mttRequest.mNetworkStatus = 3;
			mMttResponse = new MttResponse();

			// getResponseCode inside parseHeaders completes the exchange, so status and headers
			// are in place before the body stream is taken.
			parseHeaders(mHttpConnection, mMttResponse);
			InputStream inputStream = null;
			// getInputStream throws for error statuses such as 404, so the error stream is tried
			// instead to still return the error body; if that is null the response carries no
			// stream.
			try {
				inputStream = mHttpConnection.getInputStream();
			} catch (IOException ie) {
				ie.printStackTrace();
				try {
					inputStream = mHttpConnection.getErrorStream();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (inputStream != null) {
				if (mttRequest.getRequestType() != 104) {
					String contentEncoding = mHttpConnection.getContentEncoding();
					// Content-Encoding is matched case-insensitively by substring. gzip uses the
					// JDK GZIPInputStream, and if building it throws, the raw stream is kept;
					// deflate uses the project's GZipInputStream with 0 and false.
					if (contentEncoding != null && (contentEncoding.toLowerCase().indexOf("gzip") != -1)) {
						try {
							inputStream = new GZIPInputStream(inputStream);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if (contentEncoding != null && (contentEncoding.toLowerCase().indexOf("deflate") != -1)) {
						inputStream = new GZipInputStream(inputStream, 0, false);
					}
				}
				mInputStream = new MttInputStream(inputStream);
				mMttResponse.setInputStream(mInputStream);
			}
			mttRequest.mNetworkStatus = 4;
			return mMttResponse;
		}

		return null;
	}

	/**
	 * 填充POST的主体数据
	 */
	protected void fillPostBody(MttRequest mttRequest) throws IOException, InterruptedException {
		// Only POST with post data does anything. Content-Type is form-urlencoded when the data is
		// neither a file upload nor has a boundary, and multipart with that boundary otherwise;
		// Content-Length is always getLen().
		if (mttRequest.getMethod() == MttRequest.METHOD_POST) {
			if (mMttRequest.getPostData() != null) {
				IPostDataBuf data = mMttRequest.getPostData();

				String boundary = data.getBoundary();
				if (!data.isUploadFile() && StringUtils.isEmpty(boundary)) {
					mHttpConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				} else {
					mHttpConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
				}
				mHttpConnection.setRequestProperty("Content-Length", String.valueOf(data.getLen()));

				if (data.isUploadFile() || !StringUtils.isEmpty(boundary)) {// 只有上传文件或有boundary时才使用固定长度流模式
					mHttpConnection.setFixedLengthStreamingMode(data.getLen());
				}
				// The output stream is opened only when the buffer reports valid data; background
				// requests use the two-argument sendTo with true.
				if (data.hasValidData()) {
					mOutputStream = mHttpConnection.getOutputStream();
					if (mttRequest.getIsBackGroudRequest()) {
						data.sendTo(mOutputStream, true);
					} else {
						data.sendTo(mOutputStream);
					}
				}

			}
		}
	}

	/**
	 * 填充HTTP的header
	 */
	protected void fillHeader(MttRequest mttRequest) {
		// addHeaders runs on the request with the removal, cookie and debug flags before the map
		// is read, so anything it adds is copied too; setRequestProperty replaces an earlier value
		// for the same key.
		mMttRequest.addHeaders(mIsRemoveHeader, mCookieEnable, Q_DEBUG);

		Map<String, String> headerMap = mttRequest.getHeaders();

		for (Map.Entry<String, String> entry : headerMap.entrySet()) {
			mHttpConnection.setRequestProperty(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public MttResponse getResponse() {
		return mMttResponse;
	}

	/**
	 * 解析HTTP网络返回的headers内容
	 */
	protected void parseHeaders(HttpURLConnection httpConn, MttResponse mttResponse) throws Exception {
		// A null connection leaves the response untouched.
		if (httpConn == null)
			return;
		// The full header map goes to setFlow, then selected headers are copied one by one;
		// getHeaderField gives null for an absent header, and Content-Length falls back to 0
		// through parseLong's default.
		mttResponse.setFlow(httpConn.getHeaderFields());
		int statusCode = httpConn.getResponseCode();
		mttResponse.setStatusCode(statusCode);
		String retryAfter = httpConn.getHeaderField("Retry-After");

		Long longTime = Long.getLong(retryAfter);

		if (longTime == null) {
			longTime = Long.valueOf(0);
		}

		mttResponse.setRetryAfter(longTime);
		String location = httpConn.getHeaderField("Location");
		mttResponse.setLocation(location);
		String server = httpConn.getHeaderField("Server");
		mttResponse.setServer(server);
		long contentLength = StringUtils.parseLong(httpConn.getHeaderField("Content-Length"), 0L);
		mttResponse.setContentLength(contentLength);
		String strContentEncoding = httpConn.getHeaderField("Content-Encoding");
		mttResponse.setContentEncoding(strContentEncoding);
		String charset = httpConn.getHeaderField("Charset");
		mttResponse.setCharset(charset);
		String transferEncoding = httpConn.getHeaderField("Transfer-Encoding");
		mttResponse.setTransferEncoding(transferEncoding);
		String lastModify = httpConn.getHeaderField("Last-Modified");
		mttResponse.setLastModify(lastModify);
		String byteRangers = httpConn.getHeaderField("Byte-Ranges");
		mttResponse.setByteRanges(byteRangers);
		String cacheControl = httpConn.getHeaderField("Cache-Control");
		mttResponse.setCacheControl(cacheControl);
		String connection = httpConn.getHeaderField("Connection");
		mttResponse.setConnection(connection);
		String contentRange = httpConn.getHeaderField("Content-Range");
		mttResponse.setContentRange(contentRange);
		String contentDisposition = httpConn.getHeaderField("Content-Disposition");
		mttResponse.setContentDisposition(contentDisposition);
		String eTag = httpConn.getHeaderField("ETag");
		mttResponse.setETag(eTag);
		String qsZip = httpConn.getHeaderField("QQ-S-ZIP");
		mttResponse.setQSZip(qsZip);
		String qsEncrypt = httpConn.getHeaderField("QQ-S-Encrypt");
		mttResponse.setQEncrypt(qsEncrypt);
		String strContentType = httpConn.getHeaderField("Content-Type");
		// Content type parsing also receives the connection's URL.
		ContentType contentType = parseContentType(strContentType, httpConn.getURL().toString());

		mttResponse.setContentType(contentType);
	}

	/**
	 * 用系统默认的证书校验（任何请求类型都不信任所有证书）
	 */
	protected static void useSystemTrustedCertificates(MttRequest mttRequest) throws Exception {
		// Passing null key managers, trust managers and random source makes the TLS context use
		// the platform's default keys and trust store.
		SSLContext sc = SSLContext.getInstance("TLS");
		sc.init(null, null, null);
		HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
	}

	/** 信任所有证书的管家类 */
	public static class TrustAllManager implements TrustManager, X509TrustManager {
		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}

		public boolean isServerTrusted(X509Certificate[] certs) {
			return true;
		}

		public boolean isClientTrusted(X509Certificate[] certs) {
			return true;
		}

		@Override
		public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {

		}

		@Override
		public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {

		}
	}

	@Override
	public void close() {
		// Each release step catches its own failure, so a failing stream close still lets the post
		// data be cancelled and the connection be disconnected. Fields are not cleared, so calling
		// it again repeats every step.
		if (mInputStream != null) {
			try {
				mInputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (mOutputStream != null) {
			try {
				mOutputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (mMttRequest != null && mMttRequest.getMethod() == MttRequest.METHOD_POST) {
			if (mMttRequest.getPostData() != null) {
				IPostDataBuf data = mMttRequest.getPostData();
				data.cancel();
			}
		}
		if (mHttpConnection != null) {
			try {
				mHttpConnection.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
			} catch (Error e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void abort() {
		// abort does exactly what close does.
		close();
	}

}
