/*
 * Defines integer result codes, with 0 for success and 2001 to 2004 for the different failure
 * kinds, held only as constants.
 */
package MTT;

import java.io.Serializable;

public final class PkgErrorCode implements Serializable{
	//正常
	public static final int _PEC_OK = 0;
	//出错
	public static final int _PEC_ERROR = 2001;
	//数据没有变化
	public static final int _PEC_DATA_NOT_CHANGE = 2002;
	//bizId错误
	public static final int _PEC_BAD_BIZ = 2003;
	//错误的栏目id
	public static final int _PEC_BAD_COLUMN_ID = 2004;
}
