/*
 * Integer result codes for profile operations: zero is success, each failure a distinct negative
 * value.
 */
package MTT;

public final class ProfileError {

	public final static int _AUTHERR = -2; /* 校验不通过 */

	public final static int _REQERR = -3; /* 请求消息包不合法 */

	public final static int _REPEATERR = -4; /* 请求重复 */

	public final static int _SUCC = 0; /* 成功 */

	public final static int _SYSERR = -1; /* 系统错误 */

}
