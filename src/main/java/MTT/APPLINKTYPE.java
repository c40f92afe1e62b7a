package MTT;

/**
 * Link类型
 */
public final class APPLINKTYPE {
	
	/**
	 * APPCenter内置Link
	 */
	public final static int _APPCENTERLINK = 0;
	
	/**
	 * 用户自动添加的Link
	 */
	public final static int _APPUSER = 1;
	
	/**
	 * APPCenter内置文件夹
	 */
	public final static int _APPCENTERFOLDER = 2;

}
