/*
 * Describes a push-control request for one device and app, written as JCE tags 0 to 7. It holds
 * identity strings, a control mask, an on/off switch and version bytes. readFrom treats tags 0, 1
 * and 2 as required, so a stream missing any of them fails to decode. All the remaining tags are
 * optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 服务器推送请求命令
*/
public final class AppPushCtlReq extends JceStruct
{
	/**
	* 手机标识
	*/
	public String sMBId = "";

	/**
	* 应用的AppId
	*/
	public int iAppId = 0;

	/**
	* 推送控制命令
	*     PUSH_LOCAL_MARK          = 0x001
	*     PUSH_LOCAL_UPDATE        = 0x002
	*     PUSH_ONLINE_USER_UPDATE  = 0x004
	*     PUSH_APP_OFF_USER_UPDATE = 0x008
	*     PUSH_NEW_USER_UPDATE     = 0x010
	*     PUSH_INCOME_UPDATE       = 0x020
	*/
	public int iPushCtl = 0;

	/**
	* 手机QUA
	*/
	public String sQua = "";

	/**
	* 表示vDataVer,cOnOff是否有效
	*/
	public byte cCtlFlag = 0;

	/**
	* 业务开关数据 cOnOff为"1",表示有效
	*     cOnOff  cFlag 表示
	*/
	public byte cOnOff = 0;

	/**
	* 业务开关数据 cOnOff为"1",表示有效
	*     cOnOff  versionData
	*/
	public byte[] vDataVer = null;

	/**
	* APP_QQ = 1 APP_WX = 2 APP_GDT = 3
	*/
	public byte cAppSrc = 0;

	public AppPushCtlReq()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.sMBId, 0);
		_os.write(this.iAppId, 1);
		// The listed command values are distinct bits, so OR-ing them combines commands. For
		// example, 0x001 | 0x004 is sent as 5.
		_os.write(this.iPushCtl, 2);
		if (null != this.sQua) {
			_os.write(this.sQua, 3);
		}
		_os.write(this.cCtlFlag, 4);
		_os.write(this.cOnOff, 5);
		if (null != this.vDataVer) {
			_os.write(this.vDataVer, 6);
		}
		_os.write(this.cAppSrc, 7);
	}

	/**
	 * A lazily built one-byte template, shared across instances, that tells the reader tag 6 holds
	 * bytes.
	 */
	static byte[] defaultVDataVer;
	public void readFrom(JceInputStream _is)
	{
		this.sMBId = _is.readString(0, true);
		this.iAppId = _is.read(this.iAppId, 1, true);
		this.iPushCtl = _is.read(this.iPushCtl, 2, true);
		this.sQua = _is.readString(3, false);
		this.cCtlFlag = _is.read(this.cCtlFlag, 4, false);
		this.cOnOff = _is.read(this.cOnOff, 5, false);
		if (null == AppPushCtlReq.defaultVDataVer) {
			AppPushCtlReq.defaultVDataVer = new byte[1];
			AppPushCtlReq.defaultVDataVer[0] = 0;
		}
		this.vDataVer = _is.read(AppPushCtlReq.defaultVDataVer, 6, false);
		this.cAppSrc = _is.read(this.cAppSrc, 7, false);
	}
}
