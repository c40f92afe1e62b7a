/*
 * Handles taps in the secondary settings list: position 0 opens the about page, position 1 opens
 * the feedback page, and other positions do nothing.
 */
package com.tencent.lightapp.meiyou.set;

import android.view.View;
import android.widget.AdapterView;

/** 设置点击监听器 */
class SettingsMenuClickListener implements AdapterView.OnItemClickListener {
    final SetActivity activity;

    SettingsMenuClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position < 0 || position >= activity.secondaryAdapter.getCount()) {
            return;
        }
        switch (position) {
            case 0: {
                activity.showAboutPage();
                break;
            }
            case 1: { // 意见反馈
                // The web view loads feedbackUrl only when the web view exists, but the feedback
                // page is shown either way.
                if (activity.webView != null) {
                    activity.webView.loadUrl(activity.feedbackUrl);
                }
                activity.showFeedbackPage();
                break;
            }
        }
    }
}
