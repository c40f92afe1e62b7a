/*
 * Turns the user's answer in the geolocation dialog into a reply for the requesting origin.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import com.tencent.lightapp.meiyou.ConfirmCallback;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

class GeneralGeolocationPromptCallback implements ConfirmCallback {
    final GeolocationPermissionsCallback callback;
    final String origin;
    final GeneralWebChromeClient webChromeClient;

    GeneralGeolocationPromptCallback(GeneralWebChromeClient webChromeClient,
            GeolocationPermissionsCallback callback, String origin) {
        this.webChromeClient = webChromeClient;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onCancel() {
        // Refusing denies access and asks for nothing to be remembered, so the origin can be
        // prompted again.
        callback.invoke(origin, false, false);
    }

    @Override
    public void onOk() {
        // Allowing grants and retains the permission.
        callback.invoke(origin, true, true);
    }
}
