/*
 * Stand-in for the X5 browser view (com.tencent.smtt.sdk.WebView). There is no X5 core here: the view
 * is a FrameLayout holding a system android.webkit.WebView that does the loading, history and
 * settings, and hands that view's client callbacks on to the X5-style clients the app sets.
 * getX5WebViewExtension() and getSettingsExtension() answer null (no X5 core).
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Picture;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

public class WebView extends android.widget.FrameLayout {

	private final android.webkit.WebView systemWebView;

	private final WebSettings settings;

	public WebView(Context context) {
		this(context, null);
	}

	public WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		systemWebView = new android.webkit.WebView(context);
		addView(systemWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		settings = new WebSettings(systemWebView.getSettings());
	}

	public void loadUrl(String url) {
		systemWebView.loadUrl(url);
	}

	public void reload() {
		systemWebView.reload();
	}

	public void stopLoading() {
		systemWebView.stopLoading();
	}

	public boolean canGoBack() {
		return systemWebView.canGoBack();
	}

	public void goBack() {
		systemWebView.goBack();
	}

	public String getUrl() {
		return systemWebView.getUrl();
	}

	public String getTitle() {
		return systemWebView.getTitle();
	}

	public int getWebScrollY() {
		return systemWebView.getScrollY();
	}

	/** The picture records this view as it draws now (the system view under Robolectric records none). */
	public Picture capturePicture() {
		Picture picture = new Picture();
		draw(picture.beginRecording(getWidth(), getHeight()));
		picture.endRecording();
		return picture;
	}

	public void onPause() {
		systemWebView.onPause();
	}

	public void onResume() {
		systemWebView.onResume();
	}

	public void destroy() {
		systemWebView.destroy();
	}

	public void addJavascriptInterface(Object object, String name) {
		systemWebView.addJavascriptInterface(object, name);
	}

	public WebSettings getSettings() {
		return settings;
	}

	public IX5WebSettingsExtension getSettingsExtension() {
		return null;
	}

	public IX5WebViewExtension getX5WebViewExtension() {
		return null;
	}

	public void setWebViewClient(WebViewClient client) {
		systemWebView.setWebViewClient(client == null ? null : client.bridge(this));
	}

	public void setWebChromeClient(WebChromeClient client) {
		systemWebView.setWebChromeClient(client == null ? null : client.bridge(this));
	}

	public void setDownloadListener(final DownloadListener listener) {
		systemWebView.setDownloadListener(listener == null ? null : new android.webkit.DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition,
					String mimeType, long contentLength) {
				listener.onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
			}
		});
	}
}
