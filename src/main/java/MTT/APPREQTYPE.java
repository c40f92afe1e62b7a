package MTT;

/**
 * 请求类型
 */
public final class APPREQTYPE {
	
	/**
	 * 请求类型 按包名
	 */
	public final static int _APPREQ_BY_PACKNAME = 0;
	
	/**
	 * 请求类型 按URL
	 */
	public final static int _APPREQ_BY_URL = 1;
	
	/**
	 * 请求类型 按搜索
	 */
	public final static int _APPREQ_BY_SEARCH = 2;

}
