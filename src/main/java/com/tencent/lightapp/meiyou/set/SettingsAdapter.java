/*
 * Binds a list of SettingItem rows to the set_listview row layout used by the settings lists.
 * getView inflates or reuses a row and applies day or night colors, backgrounds and image alpha
 * from AppConfig. It then picks which right-side views to show from the item's type string and
 * fills them from the title, text size, value or switch state. Each show helper sets the
 * visibility of the same four views, so a reused row drops the previous row's arrangement.
 */
package com.tencent.lightapp.meiyou.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.common.AppConfig;

import java.util.List;

public class SettingsAdapter extends BaseAdapter {
    /**
     * Used for inflation, resources and theme lookups; SwitchChangeListener also reads it to reach
     * the activity's handler.
     */
    Context context;
    /**
     * Raw list that is expected to hold only SettingItem objects, since every read casts to that
     * type; it is stored by reference, so edits made through getItems show after
     * notifyDataSetChanged.
     */
    List items;

    public SettingsAdapter(Context context, List itemList) {
        super();
        this.context = context;
        this.items = itemList;
    }

    /**
     * Gives a view the day or night click-selector background and, only when it is a TextView, a
     * text color; isParent picks the title color, otherwise the right-side text color of that
     * theme.
     */
    private void applyItemTheme(View view, boolean isParent) {
        int color;
        if (isNightMode()) {
            color = isParent ? context.getResources().getColor(R.color.tab_text_normal_night_color) : context.getResources().getColor(
                    R.color.night_mode_normal_txtcorlor);
            view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.listview_click_selector_night));
        } else {
            color = isParent ? context.getResources().getColor(R.color.theme_dialog_title_text) : context.getResources().getColor(
                    R.color.set_listview_item_right_text_day_color);
            view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.listview_click_selector_day));
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);

        }
    }

    /**
     * Applies the configured night or day alpha to the image's background drawable; an image
     * without a background is left unchanged.
     */
    private void applyBackgroundAlpha(ImageView iv) {
        if (isNightMode()) {
            if (iv.getBackground() != null) {
                iv.getBackground().setAlpha(AppConfig.nightAlpha);
            }
        } else {
            if (iv.getBackground() != null) {
                iv.getBackground().setAlpha(AppConfig.dayAlpha);
            }
        }

    }

    /**
     * The getInstance result is discarded; the call runs with the application context before the
     * static night-mode flag is read.
     */
    private boolean isNightMode() {
        AppConfig.getInstance(context.getApplicationContext());
        return AppConfig.isNightMode();
    }

    // 获取设置项列表
    public List getItems() {
        return items;
    }

    // 字体选择
    public void showFontSelected(TextView tvRight, ImageView imgRight, LinearLayout layoutSwitch, ImageView imgRedDot) {
        // Shows only the check-mark image; getView hides it again for rows that are not selected.
        tvRight.setVisibility(View.GONE);
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setBackgroundResource(R.drawable.theme_item_selected_normal);
        layoutSwitch.setVisibility(View.GONE);
        imgRedDot.setVisibility(View.GONE);
    }

    /**
     * Net result: the arrow image and the right-hand value text are both visible, and the switch
     * and red dot are hidden.
     */
    public void showFontForward(TextView tvRight, ImageView imgRight, LinearLayout layoutSwitch, ImageView imgRedDot) {
        imgRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        imgRight.setBackgroundResource(R.drawable.read_focus_more_icon);
        layoutSwitch.setVisibility(View.GONE);
        imgRedDot.setVisibility(View.GONE);
    }

    // 开关
    public void showSwitch(TextView tvRight, ImageView imgRight, LinearLayout layoutSwitch, ImageView imgRedDot) {
        tvRight.setVisibility(View.GONE);
        imgRight.setVisibility(View.GONE);
        layoutSwitch.setVisibility(View.VISIBLE);
        imgRedDot.setVisibility(View.GONE);
    }

    // 前进
    public void showForward(TextView tvRight, ImageView imgRight, LinearLayout layoutSwitch, ImageView imgRedDot) {
        tvRight.setVisibility(View.GONE);

        imgRight.setVisibility(View.VISIBLE);
        imgRight.setBackgroundResource(R.drawable.read_focus_more_icon);
        layoutSwitch.setVisibility(View.GONE);
        imgRedDot.setVisibility(View.GONE);
    }

    // 文字说明
    public void showText(TextView tvRight, ImageView imgRight, LinearLayout layoutSwitch, ImageView imgRedDot) {
        // The image is INVISIBLE rather than GONE, so it still takes up its space; the text is
        // pinned to the parent's right edge at list-row height, with a right margin taken from the
        // item-text margin dimension.
        tvRight.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.INVISIBLE);
        layoutSwitch.setVisibility(View.GONE);
        imgRedDot.setVisibility(View.GONE);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelOffset(R.dimen.listview_height));
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.setMargins(0, 0, context.getResources().getDimensionPixelSize(
                R.dimen.set_listview_item_text_margin_left),
                0);
        tvRight.setLayoutParams(rlp);
    }

    // 文字说明 + 小红点
    public void showTextReddot(TextView tvRight, ImageView imgRight, LinearLayout layoutSwitch, ImageView imgRedDot) {
        // Same arrangement as showText, plus the visible red-dot image.
        tvRight.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.INVISIBLE);
        layoutSwitch.setVisibility(View.GONE);
        imgRedDot.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                context.getResources().getDimensionPixelOffset(
                        R.dimen.listview_height));
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.set_listview_item_text_margin_left), 0);
        tvRight.setLayoutParams(rlp);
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
        // The id is the item's own id, so click listeners receive that value as their id argument
        // rather than the position.
        return ((SettingItem) items.get(position)).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        TextView tvLeft;
        TextView tvRight;
        ImageView imgRight;
        LinearLayout layoutSwitch;
        WiperSwitch sb;
        ImageView imgRedDot;
        // A recycled row is reused as it is, and its child views are looked up again on every
        // call.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.set_listview, null);
        }

        tvLeft = (TextView) v.findViewById(R.id.text_left);
        tvRight = (TextView) v.findViewById(R.id.text_right);
        imgRight = (ImageView) v.findViewById(R.id.image_right);
        layoutSwitch = (LinearLayout) v.findViewById(R.id.wiperswitchLayout);
        sb = (WiperSwitch) v.findViewById(R.id.wiperswitch);
        imgRedDot = (ImageView) v.findViewById(R.id.image_RedHot);
        // The theme is applied on every bind, so rows reused after a night-mode change take the
        // current colors.
        applyItemTheme(v, true);
        applyItemTheme(tvLeft, true);
        applyItemTheme(tvRight, false);

        sb.setNightMode(isNightMode());
        applyBackgroundAlpha(imgRight);
        applyBackgroundAlpha(imgRedDot);

        // The type must be non-null because equals is called on it; a type that matches none of
        // the six strings leaves the right-side views as the reused row last had them.
        String type = ((SettingItem) items.get(position)).getType();
        // 显示布局

        tvLeft.setText(((SettingItem) items.get(position)).getTitle());

        tvLeft.setTextSize(((SettingItem) items.get(position)).getTextSize());

        if (type.equals("FONT_SELECTED")) { // 字体选择
            showFontSelected(tvRight, imgRight, layoutSwitch, imgRedDot);
            boolean isSelected = ((SettingItem) items.get(position)).isSelected();
            // Unselected rows hide the check mark that showFontSelected just made visible, so only
            // the selected font row shows it.
            imgRight.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        } else if (type.equals("FONT_TEXT_FORWARD")) {// 字体
            // + 前进
            showFontForward(tvRight, imgRight, layoutSwitch, imgRedDot);
            tvRight.setText(((SettingItem) items.get(position)).getValue());
        } else if (type.equals("SWITCH")) {// 开关

            showSwitch(tvRight, imgRight, layoutSwitch, imgRedDot);
            sb.setChecked(((SettingItem) items.get(position)).isSwitchOn());
        } else if (type.equals("FORWARD")) {// 前进

            showForward(tvRight, imgRight, layoutSwitch, imgRedDot);
        } else if (type.equals("TEXT")) {// 文字说明

            showText(tvRight, imgRight, layoutSwitch, imgRedDot);
            tvRight.setText(((SettingItem) items.get(position)).getValue());
        } else if (type.equals("TEXT_REDDOT")) {// 小红点 +
            // 文字说明
            showTextReddot(tvRight, imgRight, layoutSwitch, imgRedDot);
            tvRight.setText(((SettingItem) items.get(position)).getValue());
        }

        // A listener for the current position is attached on every bind, including rows whose
        // switch is hidden.
        sb.setToggleListener(new SwitchChangeListener(this, position));
        return v;
    }

}
