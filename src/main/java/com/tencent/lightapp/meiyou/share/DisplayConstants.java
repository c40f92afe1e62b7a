package com.tencent.lightapp.meiyou.share;

/**
 * Alpha values, within [0-255].
 */
public class DisplayConstants {
    /**
     * Default alpha.
     */
    public static int defaultAlpha = 102;

    /**
     * Fully opaque alpha.
     */
    public static int fullAlpha = 255;
}
