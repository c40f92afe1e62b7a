/*
 * Defines integer constants 0 to 4, naming a default store level and four product store levels;
 * instances carry no state.
 */
package MTT;

import java.io.Serializable;

public final class StorelevelCode implements Serializable
{
	public static final int _Storelevel_Default = 0;
	public static final int _Storelevel_Product_TaobaoPaipaiAll = 1;
	public static final int _Storelevel_Product_B2CNotSelf = 2;
	public static final int _Storelevel_Product_Tianmao = 3;
	public static final int _Storelevel_Product_B2CSelf = 4;
}
