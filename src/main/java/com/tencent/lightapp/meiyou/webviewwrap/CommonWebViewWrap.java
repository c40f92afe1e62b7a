/*
 * Wrapper used with a BaseActivity. initWithBaseActivity attaches the base state, then installs
 * the JavaScript bridge, the Common web and chrome clients and the shared download listener. When
 * AppConfig is in full-screen mode it watches touches as they pass to the children: a downward
 * drag that stays within the horizontal threshold leaves full screen, and a release without a
 * downward drag beyond the threshold enters it.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.config.DebugLog;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.smtt.sdk.WebView;

public class CommonWebViewWrap extends BaseWebViewWrap {

	private boolean fullScreenGesture = true;

	public CommonWebViewWrap(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initWithActivity(Activity act, WebView webview) {
	}

	/**
	 * attachToActivity runs first so that baseActivity is set before initWebView registers it as
	 * the bridge object.
	 */
	@Override
	public void initWithBaseActivity(BaseActivity act, WebView webview) {
		attachToActivity(act, webview);
		if (DebugLog.traceEnabled) {
			DebugLog.log("CommonWebViewWrap", "--init--");
		}
		initWebView(webview);
	}

	public void initWebView(WebView webview) {
		if (DebugLog.traceEnabled) {
			DebugLog.log("CommonWebViewWrap", "--initWebView--");
		}
		// below API 17 a page could reach every public method of the bridge by reflection
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webview.addJavascriptInterface(this.baseActivity, "lightappinstance");
		}
		webview.setWebViewClient(new CommonWebViewClient(this));
		this.chromeClient = new CommonWebChromeClient(this, webview);
		webview.setWebChromeClient(chromeClient);

		webview.setDownloadListener(downloadListener);
	}

	/**
	 * Raw screen coordinates of the current gesture; moveThreshold is compared with these pixel
	 * differences.
	 */
	float touchDownX = 0, touchCurX = 0;
	float touchDownY = 0, touchCurY = 0;
	float moveThreshold = 15f;

	/**
	 * Acts only when the state actually changes, which keeps AppConfig's flag and the activity in
	 * step and avoids repeated setFullScreen calls.
	 */
	private void setFullScreenState(boolean isFS, boolean showTab) {
		if (isFS && !AppConfig.isInFullScreen()) {
			AppConfig.setInFullScreen(true);
			baseActivity.setFullScreen(isFS, showTab);
		} else if (!isFS && AppConfig.isInFullScreen()) {
			AppConfig.setInFullScreen(false);
			baseActivity.setFullScreen(isFS, showTab);
		}
	}

	/**
	 * True when the distance exceeds the threshold in either direction: 100 to 120 (20 > 15) is
	 * true, 100 to 110 is false.
	 */
	private boolean isMovedBeyondThreshold(float touchDown, float touchCur) {
		return touchCur - touchDown > moveThreshold
				|| touchDown - touchCur > moveThreshold;
	}

	/**
	 * Only observes the gesture; every event still goes on to super. Example: down at y=200 and a
	 * move to y=230 with x within 15 leaves full screen, and the release keeps it off because 30
	 * is not below 15. A tap leaves touchCurY at 0 from the reset, so 0 - 200 is below 15 and full
	 * screen starts.
	 */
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
