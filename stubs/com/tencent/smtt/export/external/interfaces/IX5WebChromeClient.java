/*
 * Stand-in for the X5 chrome client interface (com.tencent.smtt.export.external.interfaces
 * .IX5WebChromeClient); only its custom view callback is used.
 */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

	/** Told by the app when the full-screen custom view it was given is gone. */
	interface CustomViewCallback {
		void onCustomViewHidden();
	}
}
