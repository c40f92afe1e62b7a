/*
 * Enumerates bookmark actions as the consecutive codes 0 to 4: add, delete, rename, move and no
 * change.
 */
package MTT;

// 书签动作
public final class BOOKMARK_ACTION_UNIFY
{
	// 增
	public static final int _BMU_ACTION_ADD = 0;
	// 删
	public static final int _BMU_ACTION_DELETE = 1;
	// 改(改名)
	public static final int _BMU_ACTION_EDIT = 2;
	// 移动
	public static final int _BMU_ACTION_MOVE_TO = 3;
	// 空操作
	public static final int _BMU_ACTION_NOCHANGE = 4;

	public BOOKMARK_ACTION_UNIFY()
	{
	}
}
