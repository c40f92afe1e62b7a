/*
 * Defines integer result codes: 0 for success, -1 for generic failure, -2 to -5 for node lookup
 * errors, and -100 to -104 for parameter, auth, unpacking and incremental-update failures.
 */
package MTT;

// 错误码定义
public final class BMU_ERRCODE
{
	// 通用:成功
	public static final int _BMU_SUCC = 0;
	// 通用:失败
	public static final int _BMU_FAIL = -1;

	// 增删改查:未找到根节点
	public static final int _BMU_ERR_NO_ROOT = -2;
	// 增删改查:节点已存在
	public static final int _BMU_ERR_EXIST = -3;
	// 增删改查:节点不存在
	public static final int _BMU_ERR_NOT_EXIST = -4;
	// 增删改查:父节点不存在
	public static final int _BMU_ERR_PARENT_NOT_EXIST = -5;

	// 校验错误:重要参数错误
	public static final int _BMU_ERR_PARAM_ERR = -100;
	// 校验错误:校验错误
	public static final int _BMU_ERR_AUTH_ERR = -101;
	// 校验错误:解包错误
	public static final int _BMU_ERR_UNZIP_ERR = -102;

	// 增量更新错误:增量更新解析错误
	public static final int _BMU_ERR_PARSE_JSON_ERR = -103;
	// 增量更新错误:增量更新校验错误
	public static final int _BMU_ERR_CHECK_VER_ERR = -104;

	public BMU_ERRCODE()
	{
	}
}
