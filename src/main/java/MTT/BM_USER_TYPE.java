/*
 * Lists login-state types; 0 denotes a QQ login.
 */
package MTT;

// 登录态类型
public final class BM_USER_TYPE
{
	// QQ
	public static final int _BMU_USER_TYPE_QQ = 0;

	public BM_USER_TYPE()
	{
	}
}
