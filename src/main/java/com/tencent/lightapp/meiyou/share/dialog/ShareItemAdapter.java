package com.tencent.lightapp.meiyou.share.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

	public View createItemView(CharSequence charsequence, Bitmap bitmap) {
		CheckedTextView checkedtextview = new CheckedTextView(
				dialog.getContext());
		checkedtextview.setGravity(Gravity.CENTER_VERTICAL);
		checkedtextview
				.setPadding(
						dialog.resources
								.getDimensionPixelOffset(R.dimen.share_item_icon_left_padding),
						0,
						dialog.resources
								.getDimensionPixelOffset(R.dimen.share_item_icon_left_padding),
						0);

		if (bitmap != null) {
			BitmapDrawable bitmapdrawable = new BitmapDrawable(bitmap);
			bitmapdrawable
					.setBounds(0, 0, dialog.iconWidth, dialog.iconHeight);
			bitmapdrawable.setBounds(0, 0, 90, 90);
			bitmapdrawable.setAlpha(dialog.nightMode ? DisplayConstants.defaultAlpha
					: DisplayConstants.fullAlpha);
			checkedtextview.setCompoundDrawables(bitmapdrawable, null, null,
					null);
			checkedtextview
					.setCompoundDrawablePadding(dialog.resources
							.getDimensionPixelOffset(R.dimen.share_item_text_left_padding));

		}
		checkedtextview.setClickable(true);
		checkedtextview.setFocusable(false);
		checkedtextview.setTextColor((dialog.resources.getColor(dialog.nightMode ? R.color.tab_text_normal_night_color
				: R.color.menu_item_text_color)));
		checkedtextview.setBackgroundDrawable((dialog.resources
				.getDrawable(dialog.nightMode ? R.drawable.listview_click_selector_night
						: R.drawable.listview_click_selector_day)));
		checkedtextview
				.setLayoutParams(new AbsListView.LayoutParams(
						-1,
						dialog.resources
								.getDimensionPixelSize(R.dimen.share_item_height)));

		checkedtextview.setText(charsequence);
		checkedtextview.setTextSize(0, dialog.resources
				.getDimensionPixelOffset(R.dimen.share_item_textsize));

		return checkedtextview;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0L;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		MenuItem menuitem = (MenuItem) items.get(i);
		CharSequence charsequence = menuitem.getTitle();
		Bitmap bitmap = menuitem.getBitmap();

		if (i == 0 && bitmap != null) {
			dialog.iconWidth = bitmap.getWidth();
			dialog.iconHeight = bitmap.getHeight();
		}
		if (view == null) {
			view = createItemView(charsequence, bitmap);
		} else {

			if (bitmap != null) {
				BitmapDrawable bitmapdrawable = new BitmapDrawable(bitmap);
				bitmapdrawable.setBounds(0, 0, dialog.iconWidth,
						dialog.iconHeight);
				bitmapdrawable
						.setAlpha(dialog.nightMode ? DisplayConstants.defaultAlpha
								: DisplayConstants.fullAlpha);
				((TextView) view).setCompoundDrawables(bitmapdrawable, null,
						null, null);

			} else {
				((TextView) view).setCompoundDrawables(null, null, null, null);
			}
			((CheckedTextView) view).setText(charsequence);

		}

		view.setId(menuitem.getItemId());

		view.setOnClickListener(new ShareItemClickListener(this));
		return view;
	}
}
