/*
 * Forms a general app request written as JCE tags 0 to 5. It holds user info, a transport switch,
 * a request type, a condition string, the last returned version and an online flag. Null
 * references are skipped on write, and every tag is optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* App请求
*/
public final class AppReq extends JceStruct implements Cloneable
{
	/**
	* App用户信息
	*/
	public AppUserInfo stAppUserInfo = null;

	/**
	* 新老网络接口切换
	*/
	public int iTransType = 0;

	/**
	* App请求类型，见EReqType
	*/
	public int iAppReqType = 0;

	/**
	* 请求条件，目前用来存储app id，其他请求暂未扩展
	*/
	public String sReqCond = "";

	/**
	* 上次返回的版本
	*/
	public String sVersionMD5 = "";

	/**
	* 是否需要在线应用
	*/
	public boolean bNeedOnline = false;

	public AppReq()
	{
	}

	/**
	 * References are stored as given, so sReqCond and sVersionMD5 must be non-null for tags 3 and
	 * 4 to appear in the output.
	 */
	public AppReq(AppUserInfo stAppUserInfo, int iTransType, int iAppReqType, String sReqCond, String sVersionMD5, boolean bNeedOnline)
	{
		this.stAppUserInfo = stAppUserInfo;
		this.iTransType = iTransType;
		this.iAppReqType = iAppReqType;
		this.sReqCond = sReqCond;
		this.sVersionMD5 = sVersionMD5;
		this.bNeedOnline = bNeedOnline;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.stAppUserInfo) {
			_os.write(this.stAppUserInfo, 0);
		}
		_os.write(this.iTransType, 1);
		_os.write(this.iAppReqType, 2);
		if (null != this.sReqCond) {
			_os.write(this.sReqCond, 3);
		}
		if (null != this.sVersionMD5) {
			_os.write(this.sVersionMD5, 4);
		}
		_os.write(this.bNeedOnline, 5);
	}

	/**
	 * A shared AppUserInfo prototype, created on the first decode, that tells the reader which
	 * struct type sits at tag 0.
	 */
	static AppUserInfo defaultStAppUserInfo;
	public void readFrom(JceInputStream _is)
	{
		if (null == AppReq.defaultStAppUserInfo) {
			AppReq.defaultStAppUserInfo = new AppUserInfo();
		}
		this.stAppUserInfo = (AppUserInfo) _is.read(AppReq.defaultStAppUserInfo, 0, false);
		this.iTransType = _is.read(this.iTransType, 1, false);
		this.iAppReqType = _is.read(this.iAppReqType, 2, false);
		this.sReqCond = _is.readString(3, false);
		this.sVersionMD5 = _is.readString(4, false);
		this.bNeedOnline = _is.read(this.bNeedOnline, 5, false);
	}
}
