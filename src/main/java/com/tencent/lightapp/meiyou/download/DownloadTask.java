/*
 * A tips bar anchored to the bottom of the screen and added directly through the WindowManager.
 * The constructor builds a main-looper TipsHandler, the layout params and a TextView whose text is
 * tips followed by fileName, coloured for night or day mode. show() and hide() send messages 0 and
 * 1 so that display() and remove() run on the main thread. display() adds the view and schedules
 * its own removal after duration ms. After remove() the view reference is null, so the same
 * instance cannot be shown again.
 */
package com.tencent.lightapp.meiyou.download;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.common.AppConfig;

/**
 * 显示在窗口底部的提示条
 */
public class DownloadTask {

	private View tipsView = null;

	private Context context = null;

	private WindowManager.LayoutParams layoutParams = null;

	private Handler handler;

	private int duration = 3000; // ms

	public DownloadTask( String tips, String fileName, int duration, Context context ) {

		// Created first so that show() and hide() work right after construction; the main looper
		// keeps window operations on the UI thread.
		this.handler = new TipsHandler(this, Looper.getMainLooper());

		// The context must be set before initLayoutParams and createContentView, because both read
		// its resources.
		this.setContext(context);
		this.initLayoutParams();
		this.setDuration(duration);
		this.createContentView(tips, fileName);
	}

	private void createContentView( String tips, String fileName ) {
		boolean isNightMode = false;

		// AppConfig is initialised with the application context before its static night-mode flag
		// is read.
		AppConfig.getInstance(context.getApplicationContext());
		isNightMode = AppConfig.isNightMode();

		TextView txtTips = new TextView(context);
		txtTips.setBackgroundColor(context.getResources().getColor(
				R.color.notify_bkg_gray));

		txtTips.setGravity(Gravity.CENTER);
		// setPadding takes raw pixels, not dp.
		txtTips.setPadding(24, 12, 24, 12);

		SpannableStringBuilder ssb = new SpannableStringBuilder(tips + fileName);
		// The tips colour covers [0, tipsLength) and the file-name colour covers [tipsLength,
		// totalLength); e.g. tips "Saved " and fileName "a.txt" give 0–6 and 6–11.
		int tipsLength = tips == null ? 0 : tips.length();
		int totalLength = (tips + fileName) == null ? 0
				: (tips + fileName).length();

		if (isNightMode) {
			ssb.setSpan(new ForegroundColorSpan(
							context.getResources().getColor(R.color.night_mode_normal_txtcorlor)), 0,
					tipsLength, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

			// The second span is applied only when the file name is non-empty.
			if (null != fileName && !"".equals(fileName)) {
				ssb.setSpan(new ForegroundColorSpan(
								context.getResources().getColor(R.color.download_delete_dialog_text_blue_night)), tipsLength,
						totalLength, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		else {
			ssb.setSpan(
					new ForegroundColorSpan(context.getResources()
							.getColor(R.color.notify_text_white)), 0,
					tipsLength, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

			if (null != fileName && !"".equals(fileName))
				ssb.setSpan(new ForegroundColorSpan(context.getResources()
								.getColor(R.color.notify_text_blue)), tipsLength,
						totalLength, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

		}

		txtTips.setText(ssb);
		tipsView = txtTips;
	}

	public void initLayoutParams() {
		// FLAG_NOT_FOCUSABLE leaves key input with the window underneath, and TRANSLUCENT lets the
		// bar's background blend with it.
		layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		layoutParams.gravity = Gravity.BOTTOM;
		layoutParams.x = 0;
		// Lifts the bar above the bottom edge by the push_tips_bar_margine_bottom dimension.
		layoutParams.y = context.getResources().getDimensionPixelSize(
				R.dimen.push_tips_bar_margine_bottom);
	}

	public void setDuration( int duration ) {
		this.duration = duration;
	}

	public void setContext( Context context ) {
		this.context = context;
	}

	/**
	 * Has an effect only while the view still exists, that is, before remove().
	 */
	public void setOnClickListener( View.OnClickListener listener ) {
		if (tipsView != null) {
			tipsView.setClickable(true);
			tipsView.setOnClickListener(listener);
		}
	}

	public void display() {
		if (tipsView != null) {
			try {
				if (context != null) {
					WindowManager wm = (WindowManager) context
							.getSystemService(Context.WINDOW_SERVICE);
					// Detaches a view still attached from an earlier display(), because addView
					// rejects a view that already has a parent.
					if (tipsView.getParent() != null) {
						wm.removeView(tipsView);
					}
					wm.addView(tipsView, layoutParams);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Scheduled even if adding failed, so remove() still runs and releases the view after
			// duration ms.
			handler.sendMessageDelayed(handler.obtainMessage(1), duration);
		}
	}

	public void remove() {

		if (tipsView != null) {
			try {
				if (tipsView.getParent() != null) {
					if (context != null) {
						WindowManager wm = (WindowManager) context
								.getSystemService(Context.WINDOW_SERVICE);
						wm.removeView(tipsView);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Cleared even when the view was not attached; later display() and setOnClickListener
			// calls then do nothing.
			tipsView = null;
		}
	}

	public void show() {
		Message message = handler.obtainMessage(0);
		handler.sendMessage(message);
	}

	public void hide() {
		Message message = handler.obtainMessage(1);
		handler.sendMessage(message);
	}
}
