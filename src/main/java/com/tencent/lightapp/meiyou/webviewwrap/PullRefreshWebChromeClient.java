/*
 * Chrome client for a PullRefreshWebViewWrap. It tracks progress, removes the splash on a title,
 * prompts before geolocation, delegates file choosing and runs full-screen custom views. Showing
 * swaps the web view out of its parent for the custom view, stores the view and callback here and
 * sets the wrap's customViewShown flag. Hiding, allowed only while that flag is set, swaps them back. Both
 * schedule a pause-and-resume of the web view 500 ms later on the calling thread's Handler.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.tencent.lightapp.meiyou.ConfirmDialog;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class PullRefreshWebChromeClient extends WebChromeClient {
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    final PullRefreshWebViewWrap wrap;
    final WebView webView;
    private View customView;
    protected final FrameLayout.LayoutParams fullScreenParams;

    PullRefreshWebChromeClient(PullRefreshWebViewWrap webViewWrap,
            WebView webView) {
        customViewCallback = null;
        customView = null;
        fullScreenParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        wrap = webViewWrap;
        this.webView = webView;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Returns null with the X5 extension; otherwise returns a loading view inflated once and
        // cached in the wrap's videoLoadingView.
        if (webView != null && webView.getX5WebViewExtension() != null) {
            return null;
        }
        if (wrap.videoLoadingView == null) {
            wrap.videoLoadingView = LayoutInflater.from(wrap.baseActivity).inflate(
                    R.layout.video_loading_view, null, false);
        }
        return wrap.videoLoadingView;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissionsCallback geolocationPermissionsCallback) {
        // The answer returns via PullRefreshGeolocationPromptCallback, which keeps the origin.
        String message = wrap.baseActivity.getResources().getString(R.string.lbs_message);
        new ConfirmDialog(wrap.baseActivity,
                wrap.baseActivity.getResources().getString(R.string.lbs_title),
                message, wrap.baseActivity.getResources().getString(
                        R.string.lbs_refuse),
                wrap.baseActivity.getResources().getString(R.string.lbs_allow),
                new PullRefreshGeolocationPromptCallback(this,
                        geolocationPermissionsCallback, origin)).show();
    }

    @Override
    public void onHideCustomView() {
        try {
            // Only a prior onShowCustomView sets customViewShown, so an unmatched hide changes nothing.
            if (!wrap.customViewShown) {
                return;
            }
            wrap.customViewShown = false;
            wrap.baseActivity.setFullScreen(false, false);
            if (customView != null) {
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                // That parent is where the web view lived before the show, so the web view returns
                // to the same container.
                ViewGroup viewGroup = (ViewGroup) customView.getParent();
                viewGroup.removeView(customView);
                viewGroup.addView(webView);
                new Handler().postDelayed(new PullRefreshHideResumeTask(this), 500L);
                // Landscape comes from the two-argument show; portrait is restored only then.
                if (wrap.customViewOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    wrap.baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                customView = null;
            }
            wrap.baseActivity.getHandler().sendEmptyMessage(BaseActivity.MSG_CANCEL_SCREEN_ON);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        if (wrap.progressBar != null && newProgress != 100) {
            wrap.progressBar.setVisibility(View.VISIBLE);
            wrap.progressBar.setProgress(newProgress);
        } else if (wrap.progressBar != null) {
            wrap.progressBar.setVisibility(View.GONE);
        }
        // At 100 the bar is hidden and MSG_SET_BACK_ENABLE is sent; unlike the common client, the splash is
        // not removed here.
        if (newProgress == 100) {
            wrap.baseActivity.getHandler().sendEmptyMessage(BaseActivity.MSG_SET_BACK_ENABLE);
        }
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String pageTitle) {
        super.onReceivedTitle(webView, pageTitle);
        // Only the splash is removed on a title; the loading indicator and toolbar title are left
        // alone.
        wrap.baseActivity.sendRemoveSplashMsg();
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation,
            IX5WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            // A show while one is active is ended at once; the view shown keeps its callback.
            if (this.customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            } else {
                ViewGroup viewGroup = (ViewGroup) webView.getParent();
                viewGroup.removeView(webView);
                viewGroup.addView(view, fullScreenParams);
                wrap.baseActivity.setRequestedOrientation(requestedOrientation);
                wrap.baseActivity.setFullScreen(true, false);
                customView = view;
                this.customViewCallback = customViewCallback;
                wrap.customView = view;
                wrap.customViewShown = true;
                wrap.baseActivity.getHandler().sendEmptyMessage(BaseActivity.MSG_KEEP_SCREEN_ON);
                AppConfig.getInstance(wrap.baseActivity);
                // The delayed resume is scheduled only when AppConfig's installed check fails,
                // alongside the wrap's download dialog.
                if (!AppConfig.isQQBrowserInstalled()) {
                    wrap.showDownloadDialog();
                    new Handler().postDelayed(new PullRefreshShowResumeTask(this), 500L);
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void onShowCustomView(View view,
            IX5WebChromeClient.CustomViewCallback customViewCallback) {
        // Stores landscape and uses it as the orientation, giving landscape now and a portrait
        // restore on hide.
        wrap.customViewOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        onShowCustomView(view, wrap.customViewOrientation, customViewCallback);
    }

    @Override
    public void openFileChooser(ValueCallback valueCallback,
            String acceptType, String capture) {
        wrap.openFileChooser(valueCallback, acceptType, capture);
    }
}
