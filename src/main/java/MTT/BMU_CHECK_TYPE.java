/*
 * Holds the integer codes for the two check types, 1 and 2.
 */
package MTT;

public final class BMU_CHECK_TYPE
{
	// 检测SID
	public static final int _BMU_CHECK_TYPE_SID = 1;
	// 回写ST
	public static final int _BMU_CHECK_TYPE_ST = 2;

	public BMU_CHECK_TYPE()
	{
	}
}
