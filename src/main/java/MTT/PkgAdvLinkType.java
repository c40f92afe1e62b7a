/*
 * Defines int codes 0 to 3 that PkgAdvData.linkType is documented to take; nothing here checks a
 * value against them.
 */
package MTT;

import java.io.Serializable;

/** 
 * @brief 广告链接类型
 */
public final class PkgAdvLinkType implements Serializable
{
	public static final int _PALT_TOPIC = 0;
	public static final int _PALT_LINK = 1;
	public static final int _PALT_COLUMN = 2;
	public static final int _PALT_SOFT = 3;
}
