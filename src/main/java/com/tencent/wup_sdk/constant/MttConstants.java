/*
 * Time units in milliseconds, built up from one second, plus byte-size units where KILO is 1024
 * and MILLION is 1024 × 1024 = 1,048,576.
 */
package com.tencent.wup_sdk.constant;

/**
 * Constants for time and size units.
 *
 */
public class MttConstants
{
    public static final long SECOND = 1000;
    public static final long MINUTE = SECOND * 60;
    public static final long HOUR = MINUTE * 60;
    public static final long DAY = HOUR * 24;
    public static final long WEEK = DAY * 7;
    public static final long KILO = 1024;
    public static final long MILLION = KILO * 1024;

}
