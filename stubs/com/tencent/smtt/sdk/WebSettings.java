/*
 * Stand-in for the X5 view's settings (com.tencent.smtt.sdk.WebSettings): passes the calls on to the
 * settings of the system web view that the WebView stand-in holds.
 */
package com.tencent.smtt.sdk;

public class WebSettings {

	/** Text sizes as percentages of the normal size (the system view's text zoom). */
	public enum TextSize {
		SMALLER(75), NORMAL(100), LARGER(150), LARGEST(200);

		final int percent;

		TextSize(int percent) {
			this.percent = percent;
		}
	}

	private final android.webkit.WebSettings systemSettings;

	WebSettings(android.webkit.WebSettings systemSettings) {
		this.systemSettings = systemSettings;
	}

	public void setTextSize(TextSize size) {
		systemSettings.setTextZoom(size.percent);
	}

	public void setCacheMode(int mode) {
		systemSettings.setCacheMode(mode);
	}

	public void setJavaScriptEnabled(boolean enabled) {
		systemSettings.setJavaScriptEnabled(enabled);
	}
}
