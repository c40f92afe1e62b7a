/*
 * Handles taps in the font-size list. It marks the tapped row as the only selected item and copies
 * that row's title into the first row of the primary list as its shown value. It then saves the
 * title under "fontSize" in the "lightapp_configuration" preferences.
 */
package com.tencent.lightapp.meiyou.set;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class FontSizeClickListener implements AdapterView.OnItemClickListener {
    final SetActivity activity;

    FontSizeClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions outside the font adapter's range are ignored, so the get(position) calls below
        // stay in bounds.
        if (position < 0 || position >= activity.fontAdapter.getCount()) {
            return;
        }

        // 设置选中状态
        final List<SettingItem> items = activity.fontAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        activity.fontAdapter.notifyDataSetChanged();

        String curFontSize = items.get(position).getTitle();

        // 设置字体显示
        SettingItem item = (SettingItem) activity.primaryAdapter.getItems().get(0);
        item.setValue(curFontSize);
        activity.primaryAdapter.notifyDataSetChanged();

        SharedPreferences sp = activity.getSharedPreferences("lightapp_configuration", Context.MODE_PRIVATE);
        sp.edit().putString("fontSize", curFontSize).commit();

    }
}
