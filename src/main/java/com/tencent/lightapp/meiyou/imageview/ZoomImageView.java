/*
 * Draws a bitmap through a Matrix made of a fit-to-view scale, a user zoom kept in [1, 4] and a
 * translation. ZoomScaleListener and ZoomGestureListener get every touch and call zoomTo, moveBy
 * or resetZoom, and each of these ends in updateMatrix. updateMatrix clamps the translation so the
 * image is centred when smaller than the view and covers it edge to edge when larger, then
 * invalidates the view so onDraw repaints.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * 显示图片：双指或双击缩放，放大后可拖动，图片不离开视图；单击回调ZoomListener
 */
public class ZoomImageView extends View {

    static final float MAX_ZOOM = 4.0f;
    static final float DOUBLE_TAP_ZOOM = 2.0f;

    final ZoomListener listener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private Bitmap bitmap = null;
    private float fitScale = 1.0f; // 适应视图的缩放
    float zoom = 1.0f;             // 在适应视图基础上的放大倍数
    private float transX = 0;
    private float transY = 0;

    public ZoomImageView(Context context, AttributeSet attrs, ZoomListener listener) {
        super(context, attrs);
        this.listener = listener;
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetZoom();
    }

    final boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /** 恢复为适应视图并居中 */
    final void resetZoom() {
        // With no bitmap, or before layout, the old fitScale is kept; onSizeChanged calls this
        // again once the size is known.
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            fitScale = Math.min((float) getWidth() / bitmap.getWidth(),
                    (float) getHeight() / bitmap.getHeight());
        }
        zoom = 1.0f;
        transX = 0;
        transY = 0;
        updateMatrix();
    }

    /** 以(focusX, focusY)为中心缩放到newZoom */
    final void zoomTo(float newZoom, float focusX, float focusY) {
        newZoom = Math.max(1.0f, Math.min(MAX_ZOOM, newZoom));
        float ratio = newZoom / zoom;
        // Keeps the point under the focus fixed: going from zoom 1 to 2 with focus 100 and transX
        // 0 gives transX = 100 - 100*2 = -100.
        transX = focusX - (focusX - transX) * ratio;
        transY = focusY - (focusY - transY) * ratio;
        zoom = newZoom;
        updateMatrix();
    }

    final void moveBy(float dx, float dy) {
        transX += dx;
        transY += dy;
        updateMatrix();
    }

    private void updateMatrix() {
        if (bitmap != null) {
            float scale = fitScale * zoom;
            float width = bitmap.getWidth() * scale;
            float height = bitmap.getHeight() * scale;
            transX = clamp(transX, width, getWidth());
            transY = clamp(transY, height, getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate(transX, transY);
        }
        invalidate();
    }

    // 小于视图时居中，大于视图时边缘不离开视图
    private static float clamp(float trans, float size, float viewSize) {
        if (size <= viewSize) {
            // E.g. an image 300 wide in a 400-wide view gets offset 50, while one 800 wide may
            // move only within [-400, 0].
            return (viewSize - size) / 2;
        }
        return Math.max(viewSize - size, Math.min(0, trans));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A recycled bitmap cannot be drawn, so it is skipped.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }
}
