/*
 * Routes page-lifecycle events from the X5 web view held by a CommonWebViewWrap back into that
 * wrap and its activity. Image URLs go to the wrap's image viewer both at navigation and at page
 * start. Page start, error and SSL-error events ask the activity to drop its splash. In multi-tab
 * style, leaving the main page stops the load and moves the activity into sub-page mode.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.graphics.Bitmap;

import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.activity.LaunchActivity;
import com.tencent.lightapp.meiyou.activity.MultiTabActivity;
import com.tencent.lightapp.meiyou.download.FileNameUtils;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class CommonWebViewClient extends WebViewClient {
    final CommonWebViewWrap webViewWrap;

    CommonWebViewClient(CommonWebViewWrap webViewWrap) {
        this.webViewWrap = webViewWrap;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // MSG_SET_BACK_ENABLE goes to the activity's handler before the loading indicator is hidden;
        // onProgressChanged at 100 sends the same message.
        webViewWrap.baseActivity.getHandler().sendEmptyMessage(BaseActivity.MSG_SET_BACK_ENABLE);
        webViewWrap.setLoadingVisible(false);
    }

    @Override
    public void onPageStarted(WebView webView, String url,
            Bitmap bitmap) {
        // An image URL opens the image view and returns before super, so the splash is not removed
        // and no tab handling happens.
        if (FileNameUtils.isImageUrl(url)) {
            webViewWrap.openImageDetails(url);
            return;
        }
        super.onPageStarted(webView, url, bitmap);
        webViewWrap.baseActivity.sendRemoveSplashMsg();
        if (FileNameUtils.isDownloadableFile(url)) {
            return;
        }
        // The casts below assume baseActivity is a MultiTabActivity whenever the launch style is
        // multi-tab. Loading is stopped only in main mode; after the switch to sub mode, later
        // page starts only update the URL.
        if (LaunchActivity.LIGHTAPP_STYLE_MULTI_TAB == LaunchActivity.mLightAppStyle) {
            if (AppConfig.isReady()) {
                webViewWrap.baseActivity.setUrl(url);
                if (((MultiTabActivity) webViewWrap.baseActivity).pageMode() == MultiTabActivity.PAGE_MODE_MAIN) {
                    webView.stopLoading();
                    ((MultiTabActivity) webViewWrap.baseActivity).switchPageMode(MultiTabActivity.PAGE_MODE_SUB);
                    ((MultiTabActivity) webViewWrap.baseActivity).switchUI();
                }
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description,
            String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        webViewWrap.baseActivity.sendRemoveSplashMsg();
    }

    @Override
    public void onReceivedSslError(WebView webView,
            SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        webViewWrap.baseActivity.sendRemoveSplashMsg();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView,
            String url) {
        // Returning true keeps the web view from loading the image itself.
        if (FileNameUtils.isImageUrl(url)) {
            webViewWrap.openImageDetails(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
