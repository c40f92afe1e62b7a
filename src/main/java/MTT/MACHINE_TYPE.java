/*
 * Integer constants 0 to 7 that label device platforms with distinct codes; the class holds
 * nothing else.
 */
package MTT;

public final class MACHINE_TYPE {
	
	/**
	 * 安卓
	 */
	public static final int _ANDROID = 0;
	
	/**
	 * 塞班
	 */
	public static final int _SYMBIANV5 = 1;
	
	public static final int _IPHONE3 = 2;
	
	public static final int _IPHONE4 = 3;
	
	public static final int _QUBE = 4;
	
	public static final int _MT_APAD = 5;
	
	public static final int _MT_IPAD = 6;
	
	public static final int _MT_WP7 = 7;
}
