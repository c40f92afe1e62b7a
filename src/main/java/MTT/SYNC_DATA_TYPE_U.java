/*
 * Sync data type codes 1 and 2. _SDT_MAX, at 3, sits one above the last type.
 */
package MTT;

// 数据类型
public final class SYNC_DATA_TYPE_U
	implements java.io.Serializable
{
	// 搜索历史
	final public static int _SDT_SEARCH = 1;
	// 浏览历史
	final public static int _SDT_URL = 2;

    final public static int _SDT_MAX = 3;
}
