package com.tencent.lightapp.meiyou.share;

/**
 * Alpha values, within [0-255].
 */
public class DisplayConstants {
    /**
     * Night mode alpha.
     */
    public static int nightAlpha = 102;

    /**
     * Fully opaque alpha.
     */
    public static int fullAlpha = 255;
}
