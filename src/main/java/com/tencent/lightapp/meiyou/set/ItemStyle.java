/*
 * Immutable record of a view id with its day and night background and text colors, tied to the
 * owning SetActivity, used to switch the view between the two themes.
 */
package com.tencent.lightapp.meiyou.set;

/** 主题视图的日间/夜间颜色 */
class ItemStyle {
    final SetActivity activity;
    final int id;
    final int dayBackgroundColor;
    final int dayTextColor;
    final int nightBackgroundColor;
    final int nightTextColor;

    ItemStyle(SetActivity activity, int id, int dayBackgroundColor, int dayTextColor,
            int nightBackgroundColor, int nightTextColor) {
        this.activity = activity;
        this.id = id;
        this.dayBackgroundColor = dayBackgroundColor;
        this.dayTextColor = dayTextColor;
        this.nightBackgroundColor = nightBackgroundColor;
        this.nightTextColor = nightTextColor;
    }
}
