package MTT;

// 限制策略
public final class SYNC_CHECK_TYPE
	implements java.io.Serializable
{
	// 当ListSessionId不致，进行全量获取数据和合并
	final public static int _SYNC_CHECK_TYPE_SID = 1;
	// 当提交的版本和当前版本不一致时，客户端需要获取列表更新本地版本和列表
	final public static int _SYNC_CHECK_TYPE_ST = 2;
}
