package MTT;

// 同步执行过程错误码
public final class SYNC_ERRCODE
	implements java.io.Serializable
{
	// 执行成功
	final public static int _SYNC_SUCC = 0;

	// 执行失败
	final public static int _SYNC_FAIL = -1;

	// 根目录不存在
	final public static int _SYNC_ERR_NO_ROOT = -2;

	// 数据已存在
	final public static int _SYNC_ERR_EXIST = -3;

	// 数据不存在
	final public static int _SYNC_ERR_NOT_EXIST = -4;

	// 父节点不存在
	final public static int _SYNC_ERR_PARENT_NOT_EXIST = -5;
	

	// 登录鉴权失败
	final public static int _SYNC_ERR_AUTH_ERR = -101;
	
	// 请求的参数错误
	final public static int _SYNC_ERR_PARAM_ERR = -100;

	// 解压错时
	final public static int _SYNC_ERR_UNZIP_ERR = -102;
	
	// 解析json错
	final public static int _SYNC_ERR_PARSE_JSON_ERR = -103;
	
	// check当前版本时发生错误
	final public static int _SYNC_ERR_CHECK_VER_ERR = -104;
}
