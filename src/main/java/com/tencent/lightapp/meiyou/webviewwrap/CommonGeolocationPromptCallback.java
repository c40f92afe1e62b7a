/*
 * Answers the geolocation dialog for the origin that asked, passing the user's choice to the X5
 * permissions callback.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import com.tencent.lightapp.meiyou.ConfirmCallback;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

class CommonGeolocationPromptCallback implements ConfirmCallback {
    final GeolocationPermissionsCallback callback;
    final String origin;
    final CommonWebChromeClient webChromeClient;

    CommonGeolocationPromptCallback(CommonWebChromeClient webChromeClient,
            GeolocationPermissionsCallback callback, String origin) {
        this.webChromeClient = webChromeClient;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onCancel() {
        // Refusal denies and does not retain the answer, so the origin may prompt again.
        callback.invoke(origin, false, false);
    }

    @Override
    public void onOk() {
        // Consent grants access and retains it.
        callback.invoke(origin, true, true);
    }
}
