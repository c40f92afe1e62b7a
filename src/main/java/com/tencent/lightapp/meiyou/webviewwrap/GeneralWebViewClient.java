/*
 * Web view client for a GeneralActivityWebViewWrap. It hides the wrap's loading indicator when a
 * page finishes and sends image URLs to the wrap's image viewer instead of loading them. Errors
 * and SSL errors receive only the default handling.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.graphics.Bitmap;

import com.tencent.lightapp.meiyou.download.FileNameUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class GeneralWebViewClient extends WebViewClient {
    final GeneralActivityWebViewWrap wrap;

    GeneralWebViewClient(GeneralActivityWebViewWrap wrap) {
        this.wrap = wrap;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        wrap.setLoadingVisible(false);
    }

    @Override
    public void onPageStarted(WebView webView, String url,
            Bitmap bitmap) {
        // For image URLs super is skipped, but the load itself is not stopped here.
        if (FileNameUtils.isImageUrl(url)) {
            wrap.openImageDetails(url);
        } else {
            super.onPageStarted(webView, url, bitmap);
            if (FileNameUtils.isDownloadableFile(url)) {
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description,
            String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView webView,
            SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView,
            String url) {
        // Returning true stops the web view from loading an image URL itself.
        if (FileNameUtils.isImageUrl(url)) {
            wrap.openImageDetails(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
