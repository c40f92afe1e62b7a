/*
 * Handles chrome events for the web view wrapped by a CommonWebViewWrap: progress, titles,
 * geolocation prompts, file choosing and full-screen custom views such as video. Full screen swaps
 * views inside the web view's parent. onShowCustomView removes the web view and adds the supplied
 * view; onHideCustomView reverses this. The wrap's customViewShown flag and this class's customView and
 * customViewCallback carry the state between the two calls.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.tencent.lightapp.meiyou.ConfirmDialog;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.activity.WeixinH5Activity;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.net.URLDecoder;

class CommonWebChromeClient extends WebChromeClient {
    /**
     * Non-null only between a show and its matching hide.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    final CommonWebViewWrap webViewWrap;
    final WebView webView;
    private View customView;
    /**
     * MATCH_PARENT both ways, so the custom view fills the container the web view
     * was taken from.
     */
    protected final FrameLayout.LayoutParams fullScreenParams;

    CommonWebChromeClient(CommonWebViewWrap webViewWrap, WebView webView) {
        customViewCallback = null;
        customView = null;
        fullScreenParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        this.webViewWrap = webViewWrap;
        this.webView = webView;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // With the X5 extension this returns null. Otherwise a loading view is inflated once and
        // cached in the wrap's shared videoLoadingView field for reuse.
        if (webView != null && webView.getX5WebViewExtension() != null) {
            return null;
        }
        if (webViewWrap.videoLoadingView == null) {
            webViewWrap.videoLoadingView = LayoutInflater.from(webViewWrap.baseActivity).inflate(
                    R.layout.video_loading_view, null, false);
        }
        return webViewWrap.videoLoadingView;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissionsCallback geolocationPermissionsCallback) {
        String message = webViewWrap.baseActivity.getResources().getString(R.string.lbs_message);
        new ConfirmDialog(webViewWrap.baseActivity,
                webViewWrap.baseActivity.getResources().getString(R.string.lbs_title),
                message, webViewWrap.baseActivity.getResources().getString(
                        R.string.lbs_refuse), webViewWrap.baseActivity.getResources().getString(
                        R.string.lbs_allow), new CommonGeolocationPromptCallback(this,
                        geolocationPermissionsCallback, origin)).show();
    }

    @Override
    public void onHideCustomView() {
        try {
            // Only onShowCustomView sets customViewShown, so a hide without an earlier show returns here
            // with nothing changed.
            if (!webViewWrap.customViewShown) {
                return;
            }
            webViewWrap.customViewShown = false;
            Log.i("jdoe_thread",
                    "onHideCustomView13 thread name:" + Thread.currentThread().getName() + "  id:"
                            + Thread.currentThread().getId());
            webViewWrap.baseActivity.setFullScreen(false, false);
            if (customView != null) {
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                // This parent is the group the web view was removed from during the show, so the
                // web view returns to the same container with that group's default layout
                // parameters.
                ViewGroup viewGroup = (ViewGroup) customView.getParent();
                viewGroup.removeView(customView);
                viewGroup.addView(webView);
                // The Handler binds to the calling thread's Looper; 500 ms later
                // HideCustomViewResumeTask pauses and resumes the web view.
                new Handler().postDelayed(new HideCustomViewResumeTask(this), 500L);
                // Landscape comes from the two-argument show; portrait is restored only in that
                // case.
                if (webViewWrap.customViewOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    webViewWrap.baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                customView = null;
            }
            webViewWrap.baseActivity.getHandler().sendEmptyMessage(BaseActivity.MSG_CANCEL_SCREEN_ON);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Any value but 100 shows the bar at that value; 100 hides it. For example, 40 shows the
        // bar at 40, and 100 then hides it, sends MSG_SET_BACK_ENABLE and removes the splash.
        if (webViewWrap.progressBar != null && newProgress != 100) {
            webViewWrap.progressBar.setVisibility(View.VISIBLE);
            webViewWrap.progressBar.setProgress(newProgress);
        } else if (webViewWrap.progressBar != null) {
            webViewWrap.progressBar.setVisibility(View.GONE);
        }
        if (newProgress == 100) {
            webViewWrap.baseActivity.getHandler().sendEmptyMessage(BaseActivity.MSG_SET_BACK_ENABLE);
            webViewWrap.baseActivity.sendRemoveSplashMsg();
        }
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String pageTitle) {
        super.onReceivedTitle(webView, pageTitle);
        webViewWrap.baseActivity.sendRemoveSplashMsg();
        String pageName = null;
        String url = webView.getUrl();
        // The text between ?name= (6 characters, hence +6) and &icon= is URL-decoded and replaces
        // the page title. For example, …?name=My%20Page&icon=a.png gives My Page.
        if (url != null && url.indexOf("?name=") != -1 && url.indexOf("&icon=") > url.indexOf("?name=")) {
            try {
                pageName = URLDecoder.decode(url.substring(url.indexOf("?name=") + 6,
                        url.indexOf("&icon=")));
            } catch (IllegalArgumentException e) {
                // not decodable: the page's own title stays
            }
        }
        // The second argument is true when the title came from the URL rather than from the page.
        if (webViewWrap.baseActivity instanceof WeixinH5Activity) {
            String title;
            if (pageName == null) {
                title = pageTitle;
            } else {
                title = pageName;
            }
            ((WeixinH5Activity) webViewWrap.baseActivity).setToolbarTitle(title,
                    pageName != null);
        }
        webViewWrap.setLoadingVisible(false);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation,
            IX5WebChromeClient.CustomViewCallback customViewCallback) {
        Log.i("jdoe_thread",
                "onShowCustomView12 thread name:" + Thread.currentThread().getName() + "  id:"
                        + Thread.currentThread().getId());
        try {
            // If a custom view is already showing, this request is ended at once; the view shown
            // keeps its callback.
            if (this.customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            } else {
                ViewGroup viewGroup = (ViewGroup) webView.getParent();
                viewGroup.removeView(webView);
                viewGroup.addView(view, fullScreenParams);
                webViewWrap.baseActivity.setRequestedOrientation(requestedOrientation);
                webViewWrap.baseActivity.setFullScreen(true, false);
                customView = view;
                this.customViewCallback = customViewCallback;
                // Setting customViewShown here is what lets onHideCustomView act later.
                webViewWrap.customView = view;
                webViewWrap.customViewShown = true;
                webViewWrap.baseActivity.getHandler().sendEmptyMessage(BaseActivity.MSG_KEEP_SCREEN_ON);
                AppConfig.getInstance(webViewWrap.baseActivity);
                // When AppConfig's installed check is false, the wrap shows its download dialog
                // and a pause-and-resume of the web view is scheduled 500 ms later. When the check
                // is true, no resume task runs.
                if (!AppConfig.isQQBrowserInstalled()) {
                    webViewWrap.showDownloadDialog();
                    new Handler().postDelayed(new ShowCustomViewResumeTask(this), 500L);
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void onShowCustomView(View view,
            IX5WebChromeClient.CustomViewCallback customViewCallback) {
        // Stores landscape and passes it as the orientation, so the view shows in landscape and the
        // hide restores portrait.
        webViewWrap.customViewOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        onShowCustomView(view, webViewWrap.customViewOrientation, customViewCallback);
    }

    @Override
    public void openFileChooser(ValueCallback valueCallback,
            String acceptType, String capture) {
        webViewWrap.openFileChooser(valueCallback, acceptType, capture);
    }
}
