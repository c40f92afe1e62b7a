/*
 * Applies pinch gestures by multiplying the current zoom by the detector's incremental factor;
 * zoomTo clamps the product to [1, 4] around the pinch focus.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.view.ScaleGestureDetector;

/** 双指缩放 */
class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ZoomImageView view;

    ZoomScaleListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.zoomTo(view.zoom * detector.getScaleFactor(), detector.getFocusX(),
                detector.getFocusY());
        return true;
    }
}
