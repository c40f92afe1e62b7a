/*
 * Web view client for a PullRefreshWebViewWrap. It keeps the pull-to-refresh header in step with
 * page loads. In multi-tab style it moves the activity from main to sub-page mode when a
 * navigation leaves the home page. Every URL is loaded by the web view itself.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.activity.LaunchActivity;
import com.tencent.lightapp.meiyou.activity.MultiTabActivity;
import com.tencent.lightapp.meiyou.download.FileNameUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class PullRefreshWebViewClient extends WebViewClient {
    final PullRefreshWebViewWrap wrap;
    final WebView webView;

    PullRefreshWebViewClient(PullRefreshWebViewWrap wrap,
            WebView webView) {
        this.wrap = wrap;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        wrap.baseActivity.getHandler().sendEmptyMessage(BaseActivity.MSG_SET_BACK_ENABLE);
        // Three cases are checked in order. On a MultiTabActivity away from the home page, the
        // header is hidden. Otherwise, at pull state 4, it is shown flush at the top. Otherwise,
        // unless the state is already 5, it is reset to 5 with limit 7 and cache mode -1, the
        // WebSettings default.
        if (wrap.baseActivity instanceof MultiTabActivity
                && !((MultiTabActivity) wrap.baseActivity).isHomePage(null)) {
            wrap.headerLayout.setVisibility(View.GONE);
        } else if (wrap.pullState == 4) {
            wrap.headerLayout.setVisibility(View.VISIBLE);
            wrap.headerParams.topMargin = 0;
            wrap.headerLayout.setLayoutParams(wrap.headerParams);
        } else if (wrap.pullState != 5) {
            wrap.pullState = 5;
            wrap.pullLimit = 7;
            this.webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        }
        // Runs after every finished page, whichever branch was taken.
        wrap.setupWebViewExtension();
    }

    @Override
    public void onPageStarted(WebView webView, String url,
            Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        if (FileNameUtils.isDownloadableFile(url)) {
            return;
        }
        if (LaunchActivity.LIGHTAPP_STYLE_MULTI_TAB == LaunchActivity.mLightAppStyle) {
            // The home page and the two listed community URLs never trigger a mode switch. The
            // casts assume a MultiTabActivity whenever the style is multi-tab.
            if (!wrap.baseActivity.isHomePage(url)
                    && !url.equals("http://community.example/100000001")
                    && !url.equals("http://community.example/100000001?source=qingyingyong")) {
                wrap.baseActivity.setUrl(url);
                if (((MultiTabActivity) wrap.baseActivity).pageMode() == MultiTabActivity.PAGE_MODE_MAIN) {
                    webView.stopLoading();
                    ((MultiTabActivity) wrap.baseActivity).switchPageMode(MultiTabActivity.PAGE_MODE_SUB);
                    ((MultiTabActivity) wrap.baseActivity).switchUI();
                }
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description,
            String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        wrap.baseActivity.sendRemoveSplashMsg();
    }

    @Override
    public void onReceivedSslError(WebView webView,
            SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        wrap.baseActivity.sendRemoveSplashMsg();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView,
            String url) {
        // Always false, so every URL, images included, loads in this web view.
        return false;
    }
}
