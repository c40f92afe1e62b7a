/*
 * Posted 500 ms after a custom view is shown; pauses the chrome client's web view, immediately
 * resumes it and logs that it ran.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.util.Log;

class ShowCustomViewResumeTask implements Runnable {
    final CommonWebChromeClient webChromeClient;

    ShowCustomViewResumeTask(CommonWebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
    }

    @Override
    public void run() {
        webChromeClient.webView.onPause();
        webChromeClient.webView.onResume();
        Log.i("jdoe_thread", "onShowCustomView----pause");
    }
}
