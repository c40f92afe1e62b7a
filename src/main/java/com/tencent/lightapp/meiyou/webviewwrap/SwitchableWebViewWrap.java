/*
 * A web view that dims itself in night mode by painting a translucent black layer over its drawn
 * content. updateOverlayAlpha re-reads the night-mode setting and must be called again after that
 * setting changes.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.smtt.sdk.WebView;

/**
 * 
 * 本webview为经过包装的，支持白天/夜间模式切换
 * 
 */
public class SwitchableWebViewWrap extends WebView {

	private boolean masked = false;
	private Context context;
	private Paint paint;

	public SwitchableWebViewWrap(Context context) {
		super(context);
		this.context = context;
		initPaint();
	}

	private void initPaint() {
		paint = new Paint();
		paint.setColor(Color.BLACK);
		updateOverlayAlpha();
	}

	/**
	 * 刷新遮罩层透明度
	 */
	public void updateOverlayAlpha() {
		AppConfig.getInstance(context.getApplicationContext());
		if (AppConfig.isNightMode()) {
			// Alpha 128 of 255 gives a roughly half-transparent black; the checks skip redundant
			// setAlpha calls.
			if (paint.getAlpha() != 128) {
				paint.setAlpha(128);
			}
			masked = true;
		} else {
			if (paint.getAlpha() != 255) {
				paint.setAlpha(255);
			}
			masked = false;
		}
		invalidate();
	}

	/**
	 * 获得被遮盖区域,用于在绘制时剪切画布
	 */
	protected Rect getClipRect() {
		Rect rect = new Rect();
		// The canvas is the view's own: its whole area, (0, 0, width, height).
		rect.set(0, 0, getWidth(), getHeight());
		return rect;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		try {
			super.dispatchDraw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The overlay is drawn only when no X5 extension is present and night mode is on.
		if (getX5WebViewExtension() == null) {
			if (masked) {
				canvas.save();
				Rect clipRect = getClipRect();
				if (clipRect != null) {
					canvas.clipRect(clipRect);
				}
				canvas.drawPaint(paint);
				canvas.restore();
			}
		}
	}

}
