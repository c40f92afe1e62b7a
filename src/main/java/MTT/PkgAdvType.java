/*
 * Defines int codes 0 to 4 used as ad types in PkgAdvPosData.advType; no code here enforces that
 * range.
 */
package MTT;

import java.io.Serializable;

/** 
 * @brief 广告类型
 */
public final class PkgAdvType implements Serializable
{
	public static final int _PAT_NORMAL = 0;
	public static final int _PAT_YYB = 1;
	public static final int _PAT_BIG = 2;
	public static final int _PAT_SMALL_TOP = 3;
	public static final int _PAT_SMALL_BOTTOM = 4;
}
