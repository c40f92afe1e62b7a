/*
 * Declares the two outcomes reported for a light-app data request.
 */
package com.tencent.wup_sdk;

import MTT.LightAppData;

public interface IAppInfoFetchCallback {
    void onSuccess(LightAppData lightAppData);
    void onFailure();
}
