/*
 * Integer codes 0 to 3 for the user's network type.
 */
package MTT;

/**
 * 用户网络类型
 */
public final class USER_NET_TYPE {

    public static final int _USER_NET_TYPE_UNKOWN = 0, _USER_NET_TYPE_WIFI = 1, _USER_NET_TYPE_2G = 2, _USER_NET_TYPE_3G = 3;
}
