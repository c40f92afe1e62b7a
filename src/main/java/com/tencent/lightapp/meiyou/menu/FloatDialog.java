/*
 * Provides the translucent black backdrop shown behind the more-menu, as a separate dialog
 * spanning the full screen width and the screen height minus a toolbar or tab-title height. Its
 * window is placed once, in the constructor, from LaunchActivity's light-app style and the owning
 * MoreMenuDialog's resources. MoreMenuDialog shows this dialog before itself and dismisses it
 * along with itself.
 */
package com.tencent.lightapp.meiyou.menu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.ScreenUtils;
import com.tencent.lightapp.meiyou.activity.LaunchActivity;
import com.tencent.lightapp.meiyou.common.AppConfig;

public class FloatDialog extends Dialog {
	final MoreMenuDialog owner;

	public FloatDialog(MoreMenuDialog dialog) {
		super(dialog.context, R.style.FloatDlgStyle);
		owner = dialog;
		Window window = getWindow();
		// Follows the AppConfig full-screen setting, so the backdrop uses the same status-bar
		// state as the app.
		if (AppConfig.isFullScreenMode()) {
			window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		}

		window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		int y;
		// Example for the no-tab style: a 48px toolbar on a 1920px-tall screen gives y = 48
		// measured from the bottom edge and a height of 1872. This leaves the toolbar strip
		// uncovered. If the style matches none of the three branches, the window keeps its default
		// size and position.
		if (LaunchActivity.LIGHTAPP_STYLE_NO_TAB == LaunchActivity.mLightAppStyle) {
			y = dialog.resources
					.getDimensionPixelOffset(R.dimen.thrdcall_toolbar_min_height);
			layoutParams.y = y;
			layoutParams.gravity = Gravity.BOTTOM;
			layoutParams.height = ScreenUtils.getScreenHeight(owner.context)
					- y;
			layoutParams.width = ScreenUtils.getScreenWidth(owner.context);
		} else if (LaunchActivity.LIGHTAPP_STYLE_MULTI_TAB == LaunchActivity.mLightAppStyle) {
			y = dialog.resources
					.getDimensionPixelOffset(R.dimen.thrdcall_tab_title_height);
			layoutParams.y = y;
			layoutParams.height = ScreenUtils.getScreenHeight(owner.context)
					- y;
			layoutParams.width = ScreenUtils.getScreenWidth(owner.context);
		} else if (LaunchActivity.LIGHTAPP_STYLE_WEIXIN_H5 == LaunchActivity.mLightAppStyle) {
			y = dialog.resources
					.getDimensionPixelOffset(R.dimen.thrdcall_toolbar_min_height);
			int offset = 0;
			// On this one brand the status bar height is added to y, but the height is still
			// reduced only by the toolbar height.
			if (Build.BRAND != null && Build.BRAND.equals("Meizu")) {
				offset = getStatusBarHeight();
			}
			layoutParams.y = y + offset;
			layoutParams.height = ScreenUtils.getScreenHeight(owner.context)
					- y;
			layoutParams.width = ScreenUtils.getScreenWidth(owner.context);
		}

		ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
		// An alpha of 127 out of 255 makes the black about half transparent.
		colorDrawable.setAlpha(127);
		window.setBackgroundDrawable(colorDrawable);
		window.setAttributes(layoutParams);
	}

	/**
	 * Returns the top of the owner activity's visible display frame, which is the space taken at
	 * the top of the screen. owner.context must be an Activity, or the cast throws.
	 */
	public int getStatusBarHeight() {
		Rect rect = new Rect();
		((Activity) owner.context).getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(rect);
		return rect.top;
	}
}
