/*
 * A centered share dialog that lists menu items through ShareItemAdapter, colored for day or night
 * mode as read from AppIdConfig at construction. The constructor sets up the window first and then
 * binds the views. Show and dismiss also show and dismiss a DimmedDialog backdrop. The ShareParams
 * set through setShareInfo are read by ShareItemClickListener when an item is tapped.
 */
package com.tencent.lightapp.meiyou.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.share.AppIdConfig;
import com.tencent.lightapp.meiyou.share.ShareParams;

import java.util.ArrayList;

public class ShareDialog extends Dialog {
	private Context context;
	/**
	 * Menu items to list; the adapter reads this same list, and each element is cast to MenuItem
	 * when bound.
	 */
	public ArrayList items = new ArrayList();
	public Resources resources;
	protected ShareItemAdapter adapter;
	// views
	protected ListView listView;
	protected DimmedDialog dimDialog;
	private Button cancelButton = null;

	// share data
	ShareParams shareInfo;

	boolean nightMode = false;

	/**
	 * Icon size in pixels, written by ShareItemAdapter from the first item's bitmap and used to
	 * bound icons in recycled rows; it stays 0 until such a bitmap is seen.
	 */
	int iconWidth = 0;
	int iconHeight = 0;

	public ShareDialog(Context c, ArrayList items) {
		super(c, R.style.DialogBase);
		context = c;
		this.items = items;
		nightMode = AppIdConfig.isNightMode();
		resources = c.getResources();
		setupWindow();
		// setupWindow must come first because it sets the content view that initViews searches
		// with findViewById.
		initViews();
	}

	private void initViews() {
		LinearLayout content = (LinearLayout) findViewById(R.id.sharebox_bg);
		content.setPadding(0, 0, 0, 0);
		content.setBackgroundDrawable(resources
				.getDrawable(nightMode ? R.color.dialog_bg_night_color
						: R.color.dialog_bg_day_color));

		adapter = new ShareItemAdapter(this, items);

		listView = (ListView) findViewById(R.id.sharebox_listView);
		listView.setAdapter(adapter);
		listView.setDivider(resources
				.getDrawable(nightMode ? R.color.menu_divider_line_night_color
						: R.color.menu_divider_line_day_color));
		listView.setDividerHeight(resources
				.getDimensionPixelSize(R.dimen.divider_line_height));
		listView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		
		// title and cancel button
		LinearLayout titleLayout = (LinearLayout) findViewById(R.id.sharebox_title_layout);
		TextView tvTitle = (TextView) findViewById(R.id.sharebox_title);

		
		titleLayout.setBackgroundColor((nightMode) ? context.getResources()
				.getColor(R.color.dialog_bg_night_color) : context
				.getResources().getColor(R.color.splash_bg_color));

		tvTitle.setTextColor((nightMode) ? context.getResources().getColor(
				R.color.dialog_title_night_txtcolor) : context.getResources()
				.getColor(R.color.dialog_title_day_txtcolor));

		cancelButton = (Button) findViewById(R.id.sharebox_cancel);
		cancelButton
				.setTextColor((nightMode) ? context.getResources().getColor(
						R.color.dialog_cancle_night_btncolor) : context
						.getResources().getColor(
								R.color.dialog_cancle_day_btncolor));
		cancelButton
				.setBackgroundDrawable((nightMode) ? context
						.getResources()
						.getDrawable(R.drawable.button_delete_dialog_style_night)
						: context
								.getResources()
								.getDrawable(
										R.drawable.button_delete_dialog_style_day));

		cancelButton.setOnClickListener(new DismissClickListener(this));

		// The backdrop is only shown and dismissed together with this dialog, in show and dismiss.
		dimDialog = new DimmedDialog();

	}

	protected void setupWindow() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sharebox_dialog);
		setCanceledOnTouchOutside(true);
		Window window = this.getWindow();
		window.setBackgroundDrawableResource(R.color.title_day_bg_color);
		// The system dim is cleared because the DimmedDialog backdrop darkens the screen instead.
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		window.setGravity(Gravity.CENTER);

		DisplayMetrics metrics = new DisplayMetrics();

		Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
		defaultDisplay.getMetrics(metrics);
		// Width is 85% of the display; a 1080 px wide display gives 918 px, with any fraction
		// dropped by the int cast.
		window.setLayout((int) (metrics.widthPixels * 0.85),
				WindowManager.LayoutParams.WRAP_CONTENT);
	}

	public void setShareInfo(ShareParams params) {
		// A null argument is ignored, so any earlier params stay in place.
		if (params != null) {
			this.shareInfo = params;
		}
	}

	@Override
	public void dismiss() {
		dimDialog.dismiss();
		super.dismiss();
	}

	@Override
	public void show() {
		// The backdrop is shown first so its window is added before the share dialog's window.
		dimDialog.show();
		super.show();
	}
}
