/*
 * Holds one menu entry: its id, title, optional red-dot flag and icon. The icon is stored as PNG
 * bytes from BitmapUtils, and each getBitmap call decodes a new Bitmap from them.
 */
package com.tencent.lightapp.meiyou.menu;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * 菜单的每个item类
 */
public class MenuItem implements Serializable {
    private String type = "drawable";
    private int mode = 0;
    private int state = 0;
    private boolean hidden = false;
    private int offset = 0;
    private int count = 0;
    private byte[] iconBytes;
    private boolean redDot;
    private CharSequence title;
    private int itemId;

    public MenuItem(int id, Drawable drawable, CharSequence title) {
        if (drawable != null) {
            // A null drawable, or one that fails to convert, leaves iconBytes null, so getBitmap
            // returns null.
            iconBytes = BitmapUtils.drawableToBytes(drawable);
        }
        this.title = title;
        this.itemId = id;

    }

    /**
     * Same as the three-argument constructor but also sets the red-dot flag, which otherwise stays
     * false.
     */
    public MenuItem(int id, Drawable drawable, CharSequence title, boolean redDot) {
        if (drawable != null) {
            iconBytes = BitmapUtils.drawableToBytes(drawable);
        }
        this.title = title;
        this.itemId = id;
        this.redDot = redDot;

    }

    public Bitmap getBitmap() {
        return BitmapUtils.bytesToBitmap(iconBytes);
    }

    public boolean hasRedDot() {
        return redDot;
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getItemId() {
        return itemId;
    }

}
