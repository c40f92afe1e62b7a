/*
 * Adapter that turns each MenuItem in the dialog's list into a CheckedTextView row with an
 * optional left icon, styled for the dialog's day or night mode. New rows are built by
 * createItemView; recycled rows only get their icon and text replaced. Each bound row gets the
 * menu item's id as its view id and a ShareItemClickListener, which reads that id to choose a
 * share target.
 */
package com.tencent.lightapp.meiyou.share.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.menu.MenuItem;
import com.tencent.lightapp.meiyou.share.DisplayConstants;

import java.util.ArrayList;

class ShareItemAdapter extends BaseAdapter {
	final ShareDialog dialog;
	private ArrayList items;

	public ShareItemAdapter(ShareDialog shareDialog, ArrayList items) {
		super();
		dialog = shareDialog;
		this.items = items;
	}

	/**
	 * Builds a full-width, clickable row of fixed height; the icon and its padding are set only
	 * when a bitmap is given.
	 */
	public View createItemView(CharSequence title, Bitmap bitmap) {
		CheckedTextView itemView = new CheckedTextView(
				dialog.getContext());
		itemView.setGravity(Gravity.CENTER_VERTICAL);
		itemView
				.setPadding(
						dialog.resources
								.getDimensionPixelOffset(R.dimen.share_item_icon_left_padding),
						0,
						dialog.resources
								.getDimensionPixelOffset(R.dimen.share_item_icon_left_padding),
						0);

		if (bitmap != null) {
			BitmapDrawable icon = new BitmapDrawable(bitmap);
			icon
					.setBounds(0, 0, dialog.iconWidth, dialog.iconHeight);
			// These fixed 90 by 90 pixel bounds are the ones in effect in newly built rows;
			// recycled rows in getView use the dialog's recorded icon size.
			icon.setBounds(0, 0, 90, 90);
			icon.setAlpha(dialog.nightMode ? DisplayConstants.nightAlpha
					: DisplayConstants.fullAlpha);
			itemView.setCompoundDrawables(icon, null, null,
					null);
			itemView
					.setCompoundDrawablePadding(dialog.resources
							.getDimensionPixelOffset(R.dimen.share_item_text_left_padding));

		}
		itemView.setClickable(true);
		itemView.setFocusable(false);
		itemView.setTextColor((dialog.resources.getColor(dialog.nightMode ? R.color.tab_text_normal_night_color
				: R.color.menu_item_text_color)));
		itemView.setBackgroundDrawable((dialog.resources
				.getDrawable(dialog.nightMode ? R.drawable.listview_click_selector_night
						: R.drawable.listview_click_selector_day)));
		itemView
				.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT,
						dialog.resources
								.getDimensionPixelSize(R.dimen.share_item_height)));

		itemView.setText(title);
		// The dimension is already in pixels, so the text size uses the pixel unit.
		itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialog.resources
				.getDimensionPixelOffset(R.dimen.share_item_textsize));

		return itemView;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0; the real id is put on the row view in getView.
		return 0L;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuItem menuItem = (MenuItem) items.get(position);
		CharSequence title = menuItem.getTitle();
		Bitmap bitmap = menuItem.getBitmap();

		// Only the first item's bitmap sets the dialog's icon size, which later recycled rows use.
		if (position == 0 && bitmap != null) {
			dialog.iconWidth = bitmap.getWidth();
			dialog.iconHeight = bitmap.getHeight();
		}
		if (convertView == null) {
			convertView = createItemView(title, bitmap);
		} else {

			if (bitmap != null) {
				BitmapDrawable icon = new BitmapDrawable(bitmap);
				icon.setBounds(0, 0, dialog.iconWidth,
						dialog.iconHeight);
				icon
						.setAlpha(dialog.nightMode ? DisplayConstants.nightAlpha
								: DisplayConstants.fullAlpha);
				((TextView) convertView).setCompoundDrawables(icon, null,
						null, null);

			} else {
				((TextView) convertView).setCompoundDrawables(null, null, null, null);
			}
			((CheckedTextView) convertView).setText(title);

		}

		// ShareItemClickListener chooses the share target from this view id.
		convertView.setId(menuItem.getItemId());

		convertView.setOnClickListener(new ShareItemClickListener(this));
		return convertView;
	}
}
