/*
 * Stand-in for the X5 view's page client (com.tencent.smtt.sdk.WebViewClient). The WebView stand-in
 * sets a system client made by bridge() on its system view; that client hands each callback on to
 * this one with the X5 view as the view. Defaults: URLs load in the view, SSL errors cancel the load.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient {

	public void onPageStarted(WebView view, String url, Bitmap favicon) {
	}

	public void onPageFinished(WebView view, String url) {
	}

	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	}

	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		handler.cancel();
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}

	android.webkit.WebViewClient bridge(final WebView view) {
		return new android.webkit.WebViewClient() {
			@Override
			public void onPageStarted(android.webkit.WebView v, String url, Bitmap favicon) {
				WebViewClient.this.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(android.webkit.WebView v, String url) {
				WebViewClient.this.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(android.webkit.WebView v, int errorCode, String description,
					String failingUrl) {
				WebViewClient.this.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public void onReceivedSslError(android.webkit.WebView v,
					final android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
				WebViewClient.this.onReceivedSslError(view, new SslErrorHandler() {
					@Override
					public void proceed() {
						handler.proceed();
					}

					@Override
					public void cancel() {
						handler.cancel();
					}
				}, new SslError() {
				});
			}

			@Override
			public boolean shouldOverrideUrlLoading(android.webkit.WebView v, String url) {
				return WebViewClient.this.shouldOverrideUrlLoading(view, url);
			}
		};
	}
}
