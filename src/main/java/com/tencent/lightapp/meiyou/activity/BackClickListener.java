/*
 * Handles a back-button click for a NoTabActivity. When newWebViewMode is set, it steps back
 * through the web view's history, or, with no history left, clears the mode and leaves the app
 * center. Otherwise it only steps back.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {
  final NoTabActivity activity;
  
  BackClickListener(NoTabActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    if (activity.webView != null) {
      activity.webView.onPause();
      activity.webView.onResume();
      if (activity.newWebViewMode) {
        if (activity.webView.canGoBack()) {
          activity.webView.goBack();
        } else {
          activity.newWebViewMode = false;
          activity.exitAppCenter();
        }
      }
      else if (activity.webView.canGoBack()) {
        activity.webView.goBack();
      }
    }
  }
}
