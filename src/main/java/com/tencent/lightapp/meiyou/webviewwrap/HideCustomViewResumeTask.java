/*
 * Posted 500 ms after the web view is re-attached on hide; pauses it, immediately resumes it and
 * logs that it ran.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.util.Log;

class HideCustomViewResumeTask implements Runnable {
    final CommonWebChromeClient webChromeClient;

    HideCustomViewResumeTask(CommonWebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
    }

    @Override
    public void run() {
        webChromeClient.webView.onPause();
        webChromeClient.webView.onResume();
        Log.i("jdoe_thread", "onShowCustomView----pause");
    }
}
