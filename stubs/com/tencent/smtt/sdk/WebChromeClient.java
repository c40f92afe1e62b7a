/*
 * Stand-in for the X5 view's chrome client (com.tencent.smtt.sdk.WebChromeClient). The WebView
 * stand-in sets a system chrome client made by bridge() on its system view; that client hands
 * progress, title, geolocation prompt, custom view and file chooser callbacks on to this one with
 * the X5 view as the view. By default a file chooser answers no file.
 */
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/**
 * The system view's file chooser reaches this class only through openFileChooser. It gets one
 * comma-joined accept-type string and a capture source chosen from the params, and a chosen Uri
 * comes back to the page as a one-element array. The library's class also has an onShowFileChooser
 * of its own that apps override; this stub lacks it.
 */
public class WebChromeClient {

	public void onProgressChanged(WebView view, int progress) {
	}

	public void onReceivedTitle(WebView view, String title) {
	}

	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
	}

	public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
	}

	public void onShowCustomView(View view, int requestedOrientation,
			IX5WebChromeClient.CustomViewCallback callback) {
	}

	public void onHideCustomView() {
	}

	public View getVideoLoadingProgressView() {
		return null;
	}

	public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
		callback.onReceiveValue(null);
	}

	private static IX5WebChromeClient.CustomViewCallback wrap(
			final android.webkit.WebChromeClient.CustomViewCallback callback) {
		return new IX5WebChromeClient.CustomViewCallback() {
			@Override
			public void onCustomViewHidden() {
				callback.onCustomViewHidden();
			}
		};
	}

	android.webkit.WebChromeClient bridge(final WebView view) {
		return new android.webkit.WebChromeClient() {
			@Override
			public void onProgressChanged(android.webkit.WebView v, int progress) {
				WebChromeClient.this.onProgressChanged(view, progress);
			}

			@Override
			public void onReceivedTitle(android.webkit.WebView v, String title) {
				WebChromeClient.this.onReceivedTitle(view, title);
			}

			@Override
			public void onGeolocationPermissionsShowPrompt(String origin,
					final android.webkit.GeolocationPermissions.Callback callback) {
				WebChromeClient.this.onGeolocationPermissionsShowPrompt(origin,
						new GeolocationPermissionsCallback() {
							@Override
							public void invoke(String o, boolean allow, boolean retain) {
								callback.invoke(o, allow, retain);
							}
						});
			}

			@Override
			public void onShowCustomView(View v, CustomViewCallback callback) {
				WebChromeClient.this.onShowCustomView(v, wrap(callback));
			}

			@Override
			public void onShowCustomView(View v, int requestedOrientation, CustomViewCallback callback) {
				WebChromeClient.this.onShowCustomView(v, requestedOrientation, wrap(callback));
			}

			@Override
			public void onHideCustomView() {
				WebChromeClient.this.onHideCustomView();
			}

			@Override
			public View getVideoLoadingProgressView() {
				return WebChromeClient.this.getVideoLoadingProgressView();
			}

			@Override
			public boolean onShowFileChooser(android.webkit.WebView v,
					final ValueCallback<Uri[]> callback, FileChooserParams params) {
				String acceptType = String.join(",", params.getAcceptTypes());
				String capture = "";
				if (params.isCaptureEnabled()) {
					// the capture source that goes with the accepted kind of file
					capture = acceptType.startsWith("video/") ? "camcorder"
							: acceptType.startsWith("audio/") ? "microphone" : "camera";
				}
				WebChromeClient.this.openFileChooser(new ValueCallback<Uri>() {
					@Override
					public void onReceiveValue(Uri uri) {
						callback.onReceiveValue(uri == null ? null : new Uri[] { uri });
					}
				}, acceptType, capture);
				return true;
			}
		};
	}
}
