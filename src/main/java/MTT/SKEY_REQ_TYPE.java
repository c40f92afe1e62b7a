package MTT;

// app请求的类型
public final class SKEY_REQ_TYPE
        implements java.io.Serializable
{
    // 普通请求
    final public static int _SKEY_RT_NORMAL = 1;
    // 第一次请求
    final public static int _SKEY_RT_FIRST_REQ = 2;
    // 后台请求更新
    final public static int _SKEY_RT_UPDATE_REQ = 4;
}
