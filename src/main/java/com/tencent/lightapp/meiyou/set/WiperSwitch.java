/*
 * Draws an on/off switch from three bitmaps (an off track, an on track and a knob) and toggles it
 * by touch. Each touch records the down and latest x positions in a DragTracker. On release, a
 * drag sets the state by which side the finger ended on, a tap flips it, and the listener is told
 * either way. setChecked and setNightMode change state without notifying the listener or calling
 * invalidate.
 */
package com.tencent.lightapp.meiyou.set;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.lightapp.meiyou.R;

public class WiperSwitch extends View implements View.OnTouchListener {
    /**
     * Paint alpha on the 0–255 scale, so the switch is drawn partly transparent in day mode and
     * fainter at night.
     */
    private static int nightAlpha = 40;
    private static int dayAlpha = 100;
    private Bitmap frontBitmap;
    private Bitmap backgroundBitmap;
    private Bitmap buttonBitmap;
    private float currentX;
    private OnSwitchChangeListener toggleListener;
    private float downX;
    private DragTracker touchTracker = new DragTracker();
    private boolean checked = false;
    /**
     * Pixels past the view's centre that the finger must reach on release for a drag to count as
     * on.
     */
    private final float halfWidthThreshold = 20;
    private boolean nightMode = false;

    public WiperSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void drawSwitch(Canvas canvas) {
        Matrix matrix = new Matrix();
        Paint paint = new Paint();
        if (nightMode) {
            paint.setAlpha(nightAlpha);
        } else {
            paint.setAlpha(dayAlpha);
        }
        // Both tracks are centred using the background bitmap's width and then shifted 20 px
        // right; for example, a 200 px view with a 100 px track places the track at x=70.
        matrix.postTranslate((getWidth() - backgroundBitmap.getWidth()) / 2 + 20, 0);

        if (!checked) {
            canvas.drawBitmap(backgroundBitmap, matrix, paint);
        } else {
            canvas.drawBitmap(frontBitmap, matrix, paint);
        }
        // the knob sits at the left edge when off and at the right edge when on
        float x = !checked ? 0 : (frontBitmap.getWidth() - buttonBitmap.getWidth());
        // Centres using the front bitmap's width and the same 20 px shift; with a 100 px track in
        // a 200 px view, an off knob is drawn at x=70.
        x += (getWidth() - frontBitmap.getWidth()) / 2 + 20;
        canvas.drawBitmap(buttonBitmap, x, 0, paint);
    }

    public void init() {
        frontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.setting_switch_front_normal);
        backgroundBitmap =
                BitmapFactory.decodeResource(getResources(), R.drawable.setting_switch_bkg_normal);
        buttonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.setting_switch_btn_normal);
        setOnTouchListener(this);
    }

    /**
     * Compares the last recorded currentX with half the width plus the threshold; for example, in
     * a 200 px view a release at x=120 or beyond counts as on.
     */
    private boolean isOnRightSide(int x) {
        if (currentX >= (getWidth() / 2 + halfWidthThreshold)) {
            return true;
        } else {
            return false;
        }
    }

    public void setToggleListener(OnSwitchChangeListener listener) {
        toggleListener = listener;
    }

    /**
     * Sets currentX to the track width when on and to 0 when off, then stores the state without
     * notifying the listener or redrawing.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            currentX = backgroundBitmap.getWidth();
        } else {
            currentX = 0;
        }
        this.checked = checked;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSwitch(canvas);
    }

    /**
     * Returns true for every event so the view keeps receiving the rest of the gesture, and calls
     * invalidate after each event.
     */
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();

                currentX = downX;
                touchTracker.reset((int) currentX);
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                touchTracker.setLatest((int) currentX);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture leaves checked unchanged and does not notify the listener.
                break;
            case MotionEvent.ACTION_UP:
                // a drag decides by position, a tap toggles
                if (touchTracker.hasMoved()) {
                    checked = isOnRightSide((int) currentX);
                } else {
                    checked = !checked;
                }
                if (toggleListener != null) {
                    toggleListener.onCheckedChanged(this, checked);
                }
                break;
            default:
                break;

        }
        invalidate();
        return true;
    }

}
