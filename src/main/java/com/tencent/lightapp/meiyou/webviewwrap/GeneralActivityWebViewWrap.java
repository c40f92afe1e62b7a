/*
 * Wrapper for a plain Activity. initWithActivity attaches the base state and installs the General
 * web and chrome clients and the shared download listener, without adding a JavaScript bridge. The
 * touch tracking matches CommonWebViewWrap, but fullScreenGesture is false and setFullScreenState
 * is empty, so every event goes straight to super.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.config.DebugLog;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.smtt.sdk.WebView;

public class GeneralActivityWebViewWrap extends BaseWebViewWrap {

	private boolean fullScreenGesture = false;

	public GeneralActivityWebViewWrap(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initWithActivity(Activity act, WebView webview) {
		attachToActivity(act, webview);
		if (DebugLog.traceEnabled) {
			DebugLog.log("GeneralActivityWebViewWrap", "--init--");
		}
		initWebView(webview);
	}

	/**
	 * Left empty; this wrapper is set up only through initWithActivity.
	 */
	@Override
	public void initWithBaseActivity(BaseActivity act, WebView webview) {

	}

	public void initWebView(WebView webview) {
		if (DebugLog.traceEnabled) {
			DebugLog.log("GeneralActivityWebViewWrap", "--initWebView--");
		}
		webview.setWebViewClient(new GeneralWebViewClient(this));
		this.chromeClient = new GeneralWebChromeClient(this);
		webview.setWebChromeClient(chromeClient);

		webview.setDownloadListener(downloadListener);
	}

	float touchDownX = 0, touchCurX = 0;
	float touchDownY = 0, touchCurY = 0;
	float moveThreshold = 15f;

	private void setFullScreenState(boolean isFS, boolean showTab) {
	}

	/**
	 * The same two-sided threshold test as in CommonWebViewWrap: 20 pixels of travel against 15
	 * counts as beyond it.
	 */
	private boolean isMovedBeyondThreshold(float touchDown, float touchCur) {
		return touchCur - touchDown > moveThreshold
				|| touchDown - touchCur > moveThreshold;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (!fullScreenGesture || !AppConfig.isFullScreenMode()) {
			return super.dispatchTouchEvent(event);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDownX = event.getRawX();
			touchCurX = 0;
			touchDownY = event.getRawY();
			touchCurY = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			touchCurX = event.getRawX();
			touchCurY = event.getRawY();
			if (!isMovedBeyondThreshold(touchDownX, touchCurX)) {
				if (touchCurY - touchDownY > moveThreshold) {
					setFullScreenState(false, true);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (touchCurY - touchDownY < moveThreshold) {
				setFullScreenState(true, true);
			}
			break;
		}
		return super.dispatchTouchEvent(event);
	}
}
