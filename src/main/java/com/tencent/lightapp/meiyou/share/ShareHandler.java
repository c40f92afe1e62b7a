package com.tencent.lightapp.meiyou.share;

public interface ShareHandler {

    void cancel();

    void onResult();

    void release();

    void share(ShareParams params);

    void shareCapture();

    String getName();
}
