/*
 * Relays the user's geolocation dialog choice to the X5 permissions callback for the origin that
 * asked.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import com.tencent.lightapp.meiyou.ConfirmCallback;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

class PullRefreshGeolocationPromptCallback implements ConfirmCallback {
    final GeolocationPermissionsCallback callback;
    final String origin;
    final PullRefreshWebChromeClient webChromeClient;

    PullRefreshGeolocationPromptCallback(PullRefreshWebChromeClient webChromeClient,
            GeolocationPermissionsCallback callback, String origin) {
        this.webChromeClient = webChromeClient;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onCancel() {
        // Refusal denies access and retains nothing, so the same origin may be asked again later.
        callback.invoke(origin, false, false);
    }

    @Override
    public void onOk() {
        // Consent grants access and retains it.
        callback.invoke(origin, true, true);
    }
}
