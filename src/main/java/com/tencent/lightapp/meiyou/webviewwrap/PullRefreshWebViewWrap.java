/*
 * Wrapper with a pull-to-refresh header, used with a BaseActivity. initWithBaseActivity attaches
 * the base state, inflates the header as the first child (hidden, with a click listener), then
 * installs the bridge and PullRefresh clients on the attached web view. The header is kept above
 * the top by a negative top margin equal to its height, corrected once the first layout gives a
 * real height. pullState selects what updateHeaderState shows, and intercepting decides whether
 * touches are taken from the web view.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.config.DebugLog;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;

public class PullRefreshWebViewWrap extends BaseWebViewWrap {

	HeaderLayout headerLayout;

	private ProgressBar loadingBar;

	private ImageView arrowView;

	private TextView descriptionText;

	private TextView updatedAtText;

	ViewGroup.MarginLayoutParams headerParams;

	WebView webView4 = null;

	public PullRefreshWebViewWrap(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * updateHeaderState gives values 2, 3, 4 and 5 their own header display. Init sets 0, for
	 * which updateHeaderState changes nothing.
	 */
	int pullState = 0;
	int pullLimit = 7;
	private int headerOffset;

	private int touchSlop;

	/**
	 * Stops onLayout from resetting the margin after the first changed layout.
	 */
	private boolean layoutDone = false;

	private boolean refreshing = false;

	private boolean intercepting = false;

	private ArrayList pendingCallbacks = new ArrayList();

	private long lastUpdateTime = -1;
	private boolean headerReady = false;

	@Override
	public void initWithActivity(Activity act, WebView webview) {

	}

	@Override
	public void initWithBaseActivity(BaseActivity act, WebView webview) {
		if (DebugLog.traceEnabled) {
			DebugLog.log("PullRefreshWebViewWrap", "--init--");
		}
		attachToActivity(act, webview);
		headerLayout = (HeaderLayout) LayoutInflater.from(baseActivity).inflate(
				R.layout.pull_to_refresh, null, true);
		headerLayout.setVisibility(View.GONE);

		loadingBar = (ProgressBar) headerLayout
				.findViewById(R.id.progress_bar);
		arrowView = (ImageView) headerLayout.findViewById(R.id.arrow);
		descriptionText = (TextView) headerLayout
				.findViewById(R.id.description);
		updatedAtText = (TextView) headerLayout
				.findViewById(R.id.updated_at);

		touchSlop = ViewConfiguration.get(baseActivity)
				.getScaledTouchSlop();
		addView(headerLayout, 0);
		// The header has not been laid out yet, so getHeight is 0 here and the offset stays 0
		// until onLayout recomputes it.
		headerOffset = -headerLayout.getHeight();
		headerParams = (ViewGroup.MarginLayoutParams) headerLayout
				.getLayoutParams();
		headerParams.topMargin = headerOffset;

		headerLayout.setClickListener(new PullRefreshSwitchCallback(this));
		pullState = 0;

		// Passes the field set by attachToActivity, which holds the same web view as the argument.
		initWebView(webView);
		headerReady = true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (headerReady) {
			return super.dispatchTouchEvent(event);
		} else {
			return super.dispatchTouchEvent(event);
		}
	}

	/**
	 * Takes touches from the children only while intercepting is true; it starts false.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return intercepting;
	}

	/**
	 * Reports every touch that reaches this layout as not handled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// the header height is only known after the first layout pass
		if (headerLayout != null && changed && !layoutDone) {
			headerOffset = -headerLayout.getHeight();
			headerParams = (ViewGroup.MarginLayoutParams) headerLayout
					.getLayoutParams();
			headerParams.topMargin = headerOffset;
			layoutDone = true;
		}
	}

	public void initWebView(WebView webview) {
		if (DebugLog.traceEnabled) {
			DebugLog.log("PullRefreshWebViewWrap", "--initWebView--");
		}
		// below API 17 a page could reach every public method of the bridge by reflection
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webview.addJavascriptInterface(this.baseActivity, "lightappinstance");
		}
		webview.setWebViewClient(new PullRefreshWebViewClient(this, webview));
		this.chromeClient = new PullRefreshWebChromeClient(this, webview);
		webview.setWebChromeClient(chromeClient);

		webview.setDownloadListener(downloadListener);
	}

	/**
	 * State 4 reports the page as updated and shows the arrow, with a pull-down hint when the page
	 * is scrolled to the top and a tap hint otherwise. State 2 shows the updating message with the
	 * spinner, and state 3 shows the update-error message, also with the spinner. State 5 hides
	 * the header, and other values change nothing.
	 */
	public void updateHeaderState() {
		if (pullState == 4) {
			descriptionText.setText("页面已更新！");
			if (webView.getWebScrollY() == 0) {
				updatedAtText.setText("下拉刷新...");
			} else {
				updatedAtText.setText("猛击我刷新...");
			}
			arrowView.setVisibility(View.VISIBLE);
			loadingBar.setVisibility(View.GONE);

		} else if (pullState == 2) {
			descriptionText.setText("正在更新页面内容！");
			updatedAtText.setText("请稍等...");
			loadingBar.setVisibility(View.VISIBLE);
			arrowView.setVisibility(View.GONE);
		} else if (pullState == 3) {
			descriptionText.setText("页面更新出错！");
			updatedAtText.setText("请稍等...");
			loadingBar.setVisibility(View.VISIBLE);
			arrowView.setVisibility(View.GONE);

		} else if (pullState == 5) {

			headerLayout.setVisibility(View.GONE);

		}
	}

}
