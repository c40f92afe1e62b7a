/*
 * Callback that ZoomImageView invokes on a confirmed single tap.
 */
package com.tencent.lightapp.meiyou.imageview;

/** ZoomImageView被单击时回调 */
public interface ZoomListener {
    void onZoomClick();
}
