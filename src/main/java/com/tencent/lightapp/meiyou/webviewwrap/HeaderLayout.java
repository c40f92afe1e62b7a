/*
 * Header view that turns a tap into a page-switch callback. It records the down position, marks
 * the gesture as moved once it drifts more than 10 pixels on either axis, and calls the listener
 * on release only if it never moved.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class HeaderLayout extends RelativeLayout {
	private PageSwitchAction clickListener;

	private float downX;
	private float downY;
	private boolean moved = false;

	public HeaderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HeaderLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setClickListener(PageSwitchAction callback) {
		clickListener = callback;
	}

	/**
	 * Returns true without calling super, so it takes every touch and its child views never
	 * receive one.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
			moved = false;
		}

		float upX = event.getX();
		float upY = event.getY();

		// Coordinates are relative to the view. Down at (5,5) and up at (12,18) is 13 away in y,
		// so it is not a click.
		if (Math.abs(upX - downX) > 10 || Math.abs(upY - downY) > 10) {
			moved = true;
		}

		// a release without movement counts as a click
		if (event.getAction() == MotionEvent.ACTION_UP && !moved) {
			if (null != clickListener) {
				clickListener.onPageSwitch();
			}
		}
		return true;
	}

}
