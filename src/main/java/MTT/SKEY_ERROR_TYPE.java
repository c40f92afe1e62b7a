/*
 * Integer result codes for skey requests: zero means success and every failure is negative,
 * running from -1 to -6, with AUTH_ERR set apart at -101.
 */
package MTT;

public final class SKEY_ERROR_TYPE
        implements java.io.Serializable
{
    final public static int _SKEY_ET_OK = 0;
    // 无效guid
    final public static int _SKEY_ET_INVALID_GUID = -1;
    // 无效skey
    final public static int _SKEY_ET_INVALID_SKEY = -2;
    // 无数据
    final public static int _SKEY_ET_NO_DATA = -3;
    // 服务器错误
    final public static int _SKEY_ET_SERVER_ERR = -4;
    // 无变化
    final public static int _SKEY_ET_NO_CHANGE = -5;
    // 请求参数错误
    final public static int _SKEY_ET_INVALID_PARAM = -6;

    final public static int _SKEY_ET_AUTH_ERR = -101;
}
