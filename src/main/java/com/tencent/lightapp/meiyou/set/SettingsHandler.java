/*
 * Handles night-mode change messages for SetActivity on the thread that created it. arg1 carries
 * the new state, where 0 means off and any other value means on. The state is saved to the
 * activity's preferences file, passed to the common AppConfig and to the activity's web view, and
 * then applied to the activity's own views.
 */
package com.tencent.lightapp.meiyou.set;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.tencent.lightapp.meiyou.webviewwrap.SwitchableWebViewWrap;

class SettingsHandler extends Handler {
    final SetActivity activity;
    SettingsHandler(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SetActivity.MSG_NIGHT_MODE_CHANGED:
                int modeOn = msg.arg1;
                SharedPreferences settings =
                        activity.getSharedPreferences(SetActivity.CONFIGURATION_NAME,
                                Context.MODE_PRIVATE);
                // commit writes synchronously, so the new value is stored before the cache is
                // cleared below.
                settings.edit()
                        .putString(SetActivity.NIGHTMODE, modeOn == 0 ? "false" : "true")
                        .commit();
                com.tencent.lightapp.meiyou.common.AppConfig
                        .getInstance(activity.getApplicationContext());
                com.tencent.lightapp.meiyou.common.AppConfig.setNightMode(modeOn == 0 ? false
                        : true);
                if (activity.webView != null) {
                    // Set X5 webview
                    if (activity.webView.getX5WebViewExtension() != null) {
                        if (activity.webView.getSettingsExtension() != null) {
                            activity.webView.getSettingsExtension().setDayOrNight(
                                    modeOn == 0 ? true : false);
                        }
                    } else {
                        ((SwitchableWebViewWrap) activity.webView).updateOverlayAlpha();
                    }
                }
                // Clearing the cache before applyTheme forces isNightMode to reread the value just
                // committed; without this, the old mode would be applied again.
                activity.nightModeCache = -1;
                activity.applyTheme();
                break;
        }
    }
}
