/*
 * Passes window focus changes on to its children only while a current tab view exists, and drops
 * them while no tab content is set.
 */
package com.tencent.lightapp.meiyou.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TabHost;

public class MyTabHost extends TabHost {

	public MyTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void dispatchWindowFocusChanged(boolean hasFocus) {
		if (getCurrentView() != null)
			super.dispatchWindowFocusChanged(hasFocus);
	}

}
