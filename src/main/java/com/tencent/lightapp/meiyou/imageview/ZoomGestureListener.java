/*
 * Turns taps and drags on a ZoomImageView into view actions: a single tap calls its listener, a
 * double tap toggles the zoom, and a drag pans the image.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** 单击、双击缩放和拖动 */
class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ZoomImageView view;

    ZoomGestureListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the gesture, so the detector keeps delivering taps and scrolls.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (view.listener != null) {
            view.listener.onZoomClick();
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (view.zoom > 1.0f) {
            view.resetZoom();
        } else {
            view.zoomTo(ZoomImageView.DOUBLE_TAP_ZOOM, e.getX(), e.getY());
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!view.isScaling()) {
            // Scroll distances are previous minus current position, so they are negated; panning
            // is skipped while a pinch is in progress.
            view.moveBy(-distanceX, -distanceY);
        }
        return true;
    }
}
