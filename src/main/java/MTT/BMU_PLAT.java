/*
 * Platform codes 1, 2 and 4 each occupy a separate bit.
 */
package MTT;

// 收藏相关业务的平台类型
public final class BMU_PLAT
{
	// 手机
	public static final int _BMU_PLAT_MOBILE = 1;
	// PC
	public static final int _BMU_PLAT_PC = 2;
	// Pad
	public static final int _BMU_PLAT_IPAD = 4;

	public BMU_PLAT()
	{
	}
}
