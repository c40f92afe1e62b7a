/*
 * Mutable data holder for one row of a settings list. The constructor sets id, title, selection,
 * text size and type, while value, switch state and key keep their defaults until their setters
 * are called. SettingsAdapter chooses the row layout from type, and SwitchChangeListener reads key
 * to decide which message to send.
 */
package com.tencent.lightapp.meiyou.set;

/**
 * 设置项
 */
public class SettingItem {

    private int id;// 设置选项ID
    private String title;// 选项标题
    private boolean selected; // 是否选中字体
    private int textSize;   // 选项文字大小
    private String type;// 类型
    private String value; // 用来储存追加信息
    private boolean switchOn; // 开关是否开
    /**
     * Null until setKey is called; SwitchChangeListener calls equals on it, so every row whose
     * switch can be toggled needs a key.
     */
    private String key; // 保存key

    public SettingItem(int id, String title, boolean selected, int textSize, String type) {
        this.id = id;
        this.title = title;
        this.selected = selected;
        this.textSize = textSize;
        this.type = type;
    }

    public int getId() {// 获取id
        return id;

    }

    public String getTitle() {// 获取标题
        return title;
    }

    public boolean isSelected() {// 获取是否选中
        return selected;
    }

    public int getTextSize() { // 获取文字大小
        return textSize;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }


    public String getKey() {
        return key;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
