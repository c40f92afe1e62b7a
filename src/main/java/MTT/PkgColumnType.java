package MTT;

import java.io.Serializable;

/*
 * 栏目大类
 **/
public final class PkgColumnType implements Serializable {

	//父栏目
	public static final int _PCT_PARENT = 1;
	//专题列表
	public static final int _PCT_TOPIC_LIST = 2;
	//可展开的列表
	public static final int _PCT_SOFTPARENT = 3;
	//查更新
	public static final int _PCT_CHECK_UPDATE = 4;
	//专题
	public static final int _PCT_TOPIC = 5;
	//软件列表
	public static final int _PCT_SOFT_LIST = 6;
	//web应用
	public static final int _PCT_WEB_APP = 7;
}
