/*
 * Posted 500 ms after the pull-refresh custom view is hidden; pauses and then resumes the
 * re-attached web view, without logging.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

class PullRefreshHideResumeTask implements Runnable {
    final PullRefreshWebChromeClient webChromeClient;

    PullRefreshHideResumeTask(PullRefreshWebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
    }

    @Override
    public void run() {
        webChromeClient.webView.onPause();
        webChromeClient.webView.onResume();
    }
}
