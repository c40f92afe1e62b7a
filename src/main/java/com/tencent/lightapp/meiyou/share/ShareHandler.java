/*
 * Common interface for share targets, each created by ShareHandlerFactory from a numeric id.
 */
package com.tencent.lightapp.meiyou.share;

public interface ShareHandler {

    void shareApp();

    void shareImage();

    void shareText();

    void share(ShareParams params);

    void shareCapture();

    String getPageShareDescription();
}
