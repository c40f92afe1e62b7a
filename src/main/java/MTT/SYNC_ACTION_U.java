package MTT;

// 同步行为
public final class SYNC_ACTION_U
	implements java.io.Serializable
{
	// 添加
	final public static int _SYNC_ACTION_ADD = 0;
	// 删除
	final public static int _SYNC_ACTION_DELETE = 1;
	// 编辑
	final public static int _SYNC_ACTION_EDIT = 2;
}
