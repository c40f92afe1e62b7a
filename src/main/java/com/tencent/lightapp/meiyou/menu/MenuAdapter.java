/*
 * Supplies the menu ListView with the MenuItem objects held in the dialog's list. Each row is
 * built as a CheckedTextView styled from the dialog's resources and night-mode flag. A row's view
 * id is set to its item id, and a MenuItemClickListener sends taps back to the dialog, which uses
 * that id to choose the action.
 */
package com.tencent.lightapp.meiyou.menu;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.tencent.lightapp.meiyou.R;

import java.util.ArrayList;

class MenuAdapter extends BaseAdapter {
    /**
     * This is the same list object as MoreMenuDialog.items. Every element must be a MenuItem, or
     * getView throws a ClassCastException.
     */
    private ArrayList items;
    final MoreMenuDialog dialog;

    public MenuAdapter(MoreMenuDialog dialog, ArrayList menuItems) {
        super();
        this.dialog = dialog;
        items = menuItems;
    }

    /**
     * Builds a single row view, using the same padding on the left and right, with text colour and
     * pressed background chosen by day or night mode.
     */
    public View createItemView(CharSequence title, Bitmap bitmap, boolean redhot) {
        CheckedTextView menuTextView = new CheckedTextView(dialog.getContext());

        menuTextView.setGravity(Gravity.CENTER_VERTICAL);

        menuTextView.setPadding(dialog.resources.getDimensionPixelOffset(R.dimen.menu_item_icon_left_padding), 0, dialog.resources.getDimensionPixelOffset(R.dimen.menu_item_icon_left_padding), 0);
        // The red dot is placed as the right-hand compound drawable and sized to a square of
        // menu_item_redhot_size. The cast requires both resources to be bitmap drawables.
        if (redhot) {
            BitmapDrawable drawable;
            if (dialog.nightMode) {
                drawable = (BitmapDrawable) dialog.resources.getDrawable(R.drawable.theme_icon_new_small_bkg_normal_night);
            } else {
                drawable = (BitmapDrawable) dialog.resources.getDrawable(R.drawable.theme_icon_new_small_bkg_normal);
            }
            drawable.setBounds(0, 0, dialog.resources.getDimensionPixelOffset(R.dimen.menu_item_redhot_size)
                    , dialog.resources.getDimensionPixelOffset(R.dimen.menu_item_redhot_size));
            menuTextView.setCompoundDrawables(null, null, drawable, null);
            menuTextView.setCompoundDrawablePadding(dialog.resources.getDimensionPixelOffset(R.dimen.menu_item_text_left_padding));
        }

        // Clickable so that the row itself receives the OnClickListener set in getView.
        menuTextView.setClickable(true);
        menuTextView.setFocusable(false);


        if (dialog.nightMode) {
            menuTextView.setTextColor(dialog.resources.getColor(R.color.tab_text_normal_night_color));
            menuTextView.setBackgroundDrawable(dialog.resources
                    .getDrawable(R.drawable.listview_click_selector_night));
        } else {
            menuTextView.setTextColor(dialog.resources
                    .getColor(R.color.menu_item_text_color));
            menuTextView.setBackgroundDrawable(dialog.resources
                    .getDrawable(R.drawable.listview_click_selector_day));
        }

        // The height is a fixed dimension, and the width fills the list.
        menuTextView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dialog.resources.getDimensionPixelSize(R.dimen.menu_item_height_base)));
        menuTextView.setText(title);
        // The pixel value of the dimension is passed with COMPLEX_UNIT_PX, so it is not scaled
        // again.
        menuTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialog.resources.getDimensionPixelOffset(R.dimen.thrdcall_textsize_18));

        return menuTextView;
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
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItem menuItem = (MenuItem) items.get(position);
        CharSequence itemTitle = menuItem.getTitle();
        Bitmap itemIcon = menuItem.getBitmap();
        boolean hasRedHot = menuItem.hasRedDot();

        // A new row is built only when the ListView has none to recycle. A recycled row is always
        // a CheckedTextView made by createItemView, and only its text is replaced here.
        if (convertView == null) {
            convertView = createItemView(itemTitle, itemIcon, hasRedHot);
        } else {
            ((CheckedTextView) convertView).setText(itemTitle);
        }

        // The view id carries the item id that handleItemClick switches on. A new listener is
        // attached on every call.
        convertView.setId(menuItem.getItemId());
        convertView.setOnClickListener(new MenuItemClickListener(this));
        return convertView;
    }

}
