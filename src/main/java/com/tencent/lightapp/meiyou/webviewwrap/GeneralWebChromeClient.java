/*
 * Chrome client for a GeneralActivityWebViewWrap. It mirrors page progress in the wrap's progress
 * bar, hides the loading indicator once a title arrives, asks the user before granting geolocation
 * and hands file choosing to the wrap. Unlike the other chrome clients, it sends no handler
 * messages and has no full-screen support.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.lightapp.meiyou.ConfirmDialog;
import com.tencent.lightapp.meiyou.R;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class GeneralWebChromeClient extends WebChromeClient {
    final GeneralActivityWebViewWrap wrap;

    GeneralWebChromeClient(GeneralActivityWebViewWrap wrap) {
        this.wrap = wrap;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissionsCallback geolocationPermissionsCallback) {
        String message = wrap.activity.getResources().getString(R.string.lbs_message);
        // The answer comes back through GeneralGeolocationPromptCallback, which keeps the origin.
        new ConfirmDialog(wrap.activity,
                wrap.activity.getResources().getString(R.string.lbs_title),
                message, wrap.activity.getResources().getString(R.string.lbs_refuse),
                wrap.activity.getResources().getString(R.string.lbs_allow),
                new GeneralGeolocationPromptCallback(this, geolocationPermissionsCallback, origin))
                        .show();
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Progress below 100, say 40, shows the bar at 40; exactly 100 hides it. Nothing happens
        // when the wrap has no bar.
        if (wrap.progressBar != null && newProgress != 100) {
            wrap.progressBar.setVisibility(View.VISIBLE);
            wrap.progressBar.setProgress(newProgress);
        } else if (wrap.progressBar != null) {
            wrap.progressBar.setVisibility(View.GONE);
        }
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String pageTitle) {
        super.onReceivedTitle(webView, pageTitle);
        wrap.setLoadingVisible(false);
    }

    @Override
    public void openFileChooser(ValueCallback valueCallback,
            String acceptType, String capture) {
        wrap.openFileChooser(valueCallback, acceptType, capture);
    }
}
