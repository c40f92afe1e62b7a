/*
 * Shows the app's pop-up "more" menu as a narrow list dialog anchored to the right edge, paired
 * with a FloatDialog backdrop that is shown and dismissed together with it. The constructor builds
 * the whole menu through initView, and its position depends on LaunchActivity's light-app style. A
 * row tap passes through MenuAdapter and MenuItemClickListener to handleItemClick, which maps the
 * item id to a BaseActivity action. dismiss then tells the activity's handler that the menu is
 * hidden.
 */
package com.tencent.lightapp.meiyou.menu;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.activity.LaunchActivity;
import com.tencent.lightapp.meiyou.common.AppConfig;

import java.util.ArrayList;

public class MoreMenuDialog extends Dialog {
	protected ListView listView;
	public Resources resources;
	/**
	 * The constructor replaces this with its argument, and the same list object is passed to the
	 * adapter.
	 */
	public ArrayList items = new ArrayList();
	protected MenuAdapter adapter;
	protected FloatDialog floatDialog;
	int checkedIndex = -1;
	boolean hidden = false;
	boolean nightMode = false;
	Context context;

	public MoreMenuDialog(Context context, ArrayList menuItems,
			boolean isNightMode) {
		super(context, R.style.DialogBase);
		this.context = context;
		resources = context.getResources();
		// Must run before setContentView, which initView calls, because Android rejects window
		// features requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.items = menuItems;
		this.nightMode = isNightMode;
		// initView reads context, resources, items and nightMode, so these are assigned first.
		initView();
	}

	// the view id is the id of the clicked menu item
	protected void handleItemClick(View view) {
		int itemId = view.getId();
		// Ids 5 and 9 both open the download manager with false, and any unlisted id does nothing.
		// Each case also does nothing when context is not a BaseActivity.
		switch (itemId) {
		case 2:
			if (context instanceof BaseActivity) {
				((BaseActivity) context).showSetDialog();
			}
			break;
		case 6:
			if (context instanceof BaseActivity) {
				((BaseActivity) context).openByQBrowser();
				// The browser click is recorded only after openByQBrowser has returned.
				AppConfig.saveBrowserClicked(true);
			}
			break;
		case 0:
			if (context instanceof BaseActivity) {
				((BaseActivity) context).refresh();
			}
			break;
		case 7:
			if (context instanceof BaseActivity) {
				((BaseActivity) context).exit();
			}
			break;
		case 1:
			if (context instanceof BaseActivity) {
				((BaseActivity) context).share();
			}
			break;
		case 8:
			if (context instanceof BaseActivity) {
				((BaseActivity) context).openAppCenter();
			}
			break;

		case 5:
			if (context instanceof BaseActivity) {
				BaseActivity.openDownloadManagerActivity(false);
			}
			break;

		case 9:
			if (context instanceof BaseActivity) {
				BaseActivity.openDownloadManagerActivity(false);
			}
			break;

		case 10:
			if (context instanceof BaseActivity) {
				((BaseActivity) context).addUrlShortCut();
			}
			break;

		default:
			break;
		}
	}

	private void initView() {
		// setupWindow runs before setContentView and fixes the window to menu_window_width wide,
		// with its height wrapping the list.
		setupWindow();
		setContentView(R.layout.thrdcall_more);
		setCanceledOnTouchOutside(true);
		// These white-background and one-pixel divider settings are overwritten further down by
		// the night or day ones. The later calls decide what is shown.
		findViewById(R.id.list).setBackgroundColor(Color.WHITE);
		findViewById(R.id.more_bg).setPadding(0, 0, 0, 0);
		listView = (ListView) findViewById(R.id.list);
		adapter = new MenuAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setDivider(new ColorDrawable(resources
				.getColor(R.color.theme_menu_devideline_color)));
		listView.setDividerHeight(1);
		// The FloatDialog constructor reads this dialog's context and resources, which the
		// constructor sets before initView runs.
		floatDialog = new FloatDialog(this);
		// The offset is one pixel less than the bar height, for example a 48px toolbar gives 47.
		// If the style matches none of the three branches, no offset or gravity is set.
		if (LaunchActivity.LIGHTAPP_STYLE_NO_TAB == LaunchActivity.mLightAppStyle) {
			setYOffset(resources
					.getDimensionPixelOffset(R.dimen.thrdcall_toolbar_min_height) - 1);
			getWindow().setGravity(Gravity.RIGHT | Gravity.BOTTOM);
		} else if (LaunchActivity.LIGHTAPP_STYLE_MULTI_TAB == LaunchActivity.mLightAppStyle) {
			setYOffset(resources
					.getDimensionPixelOffset(R.dimen.thrdcall_tab_title_height) - 1);
			getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
		} else if (LaunchActivity.LIGHTAPP_STYLE_WEIXIN_H5 == LaunchActivity.mLightAppStyle) {
			setYOffset(resources
					.getDimensionPixelOffset(R.dimen.thrdcall_tab_title_height) - 1);
			getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
		}

		if (nightMode) {
			listView.setDivider(resources
					.getDrawable(R.color.menu_divider_line_night_color));
			findViewById(R.id.list)
					.setBackgroundDrawable(
							resources
									.getDrawable(R.drawable.listview_click_selector_night));
		} else {
			listView.setDivider(resources
					.getDrawable(R.color.menu_divider_line_day_color));
			findViewById(R.id.list)
					.setBackgroundDrawable(
							resources
									.getDrawable(R.drawable.listview_click_selector_day));
		}
		// This replaces the one-pixel divider height set earlier.
		listView.setDividerHeight(resources
				.getDimensionPixelSize(R.dimen.divider_line_height));

	}

	@Override
	public void dismiss() {
		// tell the activity that the menu was dismissed
		if (((BaseActivity) context).getHandler() != null)
			((BaseActivity) context).getHandler().sendEmptyMessage(BaseActivity.MSG_MENUE_HIDE);
		// The backdrop is dismissed before the menu window itself.
		floatDialog.dismiss();

		super.dismiss();
	}

	@Override
	public void show() {
		// The backdrop is shown first, so the menu window, added after it, is layered on top.
		floatDialog.show();
		super.show();
	}

	protected void setupWindow() {
		Window window = getWindow();
		window.setBackgroundDrawableResource(R.color.transparent);
		// Dimming is cleared because the FloatDialog backdrop already darkens the screen behind
		// the menu.
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		window.setAttributes(layoutParams);
		window.setLayout(resources.getDimensionPixelOffset(R.dimen.menu_window_width),
                WindowManager.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * y is measured from the edge chosen by the window gravity, so it counts from the bottom with
	 * BOTTOM gravity and from the top with TOP gravity.
	 */
	public void setYOffset(int yOffset) {
		Window window = getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.y = yOffset;
		window.setAttributes(layoutParams);
	}
}
