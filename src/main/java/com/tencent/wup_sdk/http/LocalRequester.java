/*
 * Serves requests for local content without networking. A localhost URL opens its path from the
 * app's assets, and a file URL opens its decoded path from disk. Either one is returned as a 200
 * text/html response whose stream is not byte-counted.
 */
package com.tencent.wup_sdk.http;

import android.content.res.AssetManager;

import com.tencent.wup_sdk.WUPManager;
import com.tencent.wup_sdk.utils.UrlUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLDecoder;

/**
 * Local文件请求实现类
 */
public class LocalRequester extends Requester {
	private static final String TAG = "LocalRequester";
	protected int mResponseCode;

	@Override
	public MttResponse execute(MttRequest mttRequest) {
		MttResponse response = null;
		if (mttRequest == null) {
			return response;
		}
		setApn(Apn.APN_UNKNOWN);
		try {
			String url = mttRequest.getUrl();
			String host = UrlUtils.getHost(url);
			if (host == null)
				return null;
			InputStream inputStream = null;
			// Hosts other than localhost on URLs that are not file URLs leave the stream null, so
			// null is returned.
			if (host.equalsIgnoreCase("localhost")) {// assets文件
				String filePath = UrlUtils.getPath(url);
				AssetManager am = WUPManager.getInstance().getContext().getAssets();
				inputStream = am.open(filePath);
			} else if (UrlUtils.isFileUrl(url)) {//本地文件
				String filePath = UrlUtils.getPath(url);
				filePath = URLDecoder.decode(filePath);
				inputStream = new FileInputStream(filePath);
			}
			if (inputStream != null) {
				response = new MttResponse();
				response.setStatusCode(200);
				ContentType contentType = new ContentType("text", "html",
						response.getContentEncoding());
				response.setContentType(contentType);
				response.setInputStream(new MttInputStream(inputStream, false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * close and abort release nothing; the opened stream stays with the response that holds it.
	 */
	@Override
	public void close() {

	}

	@Override
	public void abort() {

	}
}
