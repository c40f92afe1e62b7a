package MTT;

import java.io.Serializable;

/**
 * 客户端对应的几个操作
 */
public final class APPACTION implements Serializable {
	
	/**
	 * 添加到APPCenter
	 */
	public final static int _APPADD = 0;
	
	/**
	 * 从APPcenter删除
	 */
	public final static int _APPDELETE = 1;
	
	/**
	 * 打开APP
	 */
	public final static int _APPOPEN = 2;
	
	/**
	 * 更新APP
	 */
	public final static int _APPUPDATE = 3;
	
	/**
	 * 本地没有任何变化
	 */
	public final static int _APPNOCHANGE = 4;
	
	/**
	 * 前插APP
	 */
	public final static int _APP_INSERT_FRONT = 5;
	
	/**
	 * 后插APP
	 */
	public final static int _APP_INSERT_BEHIND = 6;
	
	/**
	 * apk下载
	 */
	public final static int _APK_DOWNLOAD = 7;
	
	/**
	 * apk安装
	 */
	public final static int _APK_INSTALL = 8;
	
	/**
	 * apk删除
	 */
	public final static int _APK_REMOVE = 9;
	
	/**
	 * apk更新
	 */
	public final static int _APK_UPDATE = 10;
	
	/**
	 * APP 详情页
	 */
	public final static int _APP_DETAIL = 11;
	
	/**
	 * 精简版狀態欄
	 */
	public static final int _LIGHT_STATUS = 12;
	
	/**
	 * 精简版狀態欄 item
	 */
	public static final int _LIGHT_MENU_CLICK = 13;
	
	/**
	 * 构造函数
	 */
	public APPACTION() {
	}
}
