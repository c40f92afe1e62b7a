package MTT;

/**
 * 网络类型
 */
public final class ADV_NET_TYPE {
	
	/**
	 * 未知网络
	 */
	public final static int _ADV_NET_TYPE_UNKOWN = 0;
	
	/**
	 * 2G网络
	 */
	public final static int _ADV_NET_TYPE_2G = 2;
	
	/**
	 * 3G网络
	 */
	public final static int _ADV_NET_TYPE_3G = 3;
	
	/**
	 * WIFI
	 */
	public final static int _ADV_NET_TYPE_WIFI = 1;

}
