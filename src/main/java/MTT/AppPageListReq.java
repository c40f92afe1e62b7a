/*
 * Builds a paged list request from user info, column, group, page number and size, a version
 * string and a few switches, all written as JCE tags 0 to 8. readFrom decodes the same tags,
 * treating every one as optional. For primitive fields it passes the current values as fallbacks,
 * so a missing tag leaves that field unchanged.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 页请求
*/
public final class AppPageListReq extends JceStruct implements Cloneable
{
	/**
	* 用户信息
	*/
	public AppUserInfo stAppUserInfo = null;

	/**
	* 列ID
	*/
	public int iColumnId = 0;

	/**
	* 组ID
	*/
	public int iGroupId = 0;

	/**
	* 请求页数
	*/
	public int iPageNum = 0;

	/**
	* 页面大小
	*/
	public int iPageSize = 0;

	/**
	* 版本
	*/
	public String sVersionMD5 = "";

	/**
	* 新老网络接口切换
	*/
	public int iTransType = 0;

	/**
	* 是否校验用户数据
	*/
	public boolean bCheckUserData = true;

	/**
	* 触发事件，0：正常 1:友情链接搜索
	*/
	public int iTriggerEvent = 0;

	public AppPageListReq()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.stAppUserInfo) {
			_os.write(this.stAppUserInfo, 0);
		}
		_os.write(this.iColumnId, 1);
		_os.write(this.iGroupId, 2);
		_os.write(this.iPageNum, 3);
		_os.write(this.iPageSize, 4);
		if (null != this.sVersionMD5) {
			_os.write(this.sVersionMD5, 5);
		}
		_os.write(this.iTransType, 6);
		// bCheckUserData starts out true, so a request that never sets it is sent with true under
		// tag 7.
		_os.write(this.bCheckUserData, 7);
		_os.write(this.iTriggerEvent, 8);
	}

	/**
	 * This AppUserInfo prototype is built once and shared by every instance. The reader uses it to
	 * know which struct type to decode at tag 0.
	 */
	static AppUserInfo defaultStAppUserInfo;
	public void readFrom(JceInputStream _is)
	{
		if (null == AppPageListReq.defaultStAppUserInfo) {
			AppPageListReq.defaultStAppUserInfo = new AppUserInfo();
		}
		this.stAppUserInfo = (AppUserInfo) _is.read(AppPageListReq.defaultStAppUserInfo, 0, false);
		this.iColumnId = _is.read(this.iColumnId, 1, false);
		this.iGroupId = _is.read(this.iGroupId, 2, false);
		this.iPageNum = _is.read(this.iPageNum, 3, false);
		this.iPageSize = _is.read(this.iPageSize, 4, false);
		this.sVersionMD5 = _is.readString(5, false);
		this.iTransType = _is.read(this.iTransType, 6, false);
		this.bCheckUserData = _is.read(this.bCheckUserData, 7, false);
		this.iTriggerEvent = _is.read(this.iTriggerEvent, 8, false);
	}
}
