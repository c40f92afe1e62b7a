/*
 * Describes the calling user and device as JCE tags 0 to 17, covering ids, device and network
 * details, and login and version flags. writeTo skips null strings, null byte arrays and a null
 * ReportInfo, but always writes the int and boolean fields. readFrom reads every tag as optional
 * and lazily builds shared templates for the byte and struct tags. AppReq and AppPageListReq nest
 * this record as their tag 0.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 用户信息
*/
public final class AppUserInfo extends JceStruct implements Cloneable
{
	/**
	* IMEI号
	*/
	public String sIMEI = "";

	/**
	* GUID
	*/
	public byte[] sGUID = null;

	/**
	* 业务QUA
	*/
	public String sQUA = "";

	/**
	* QQ号:全0不上报
	*/
	public String sUin = "";

	/**
	* 业务名
	*/
	public String sBusinessName = "";

	/**
	* 业务自定义信息
	*/
	public ReportInfo stReportInfo = null;

	/**
	* 广告列表传回的SID
	*/
	public String sid = "";

	/**
	* 机型
	*/
	public int machineType = 0;

	/**
	* 内部调用保留字段
	*/
	public boolean isInnerCall = false;

	/**
	* 网络类型
	*/
	public int eNetType = 0;

	/**
	* 是否需要走明文下载
	*/
	public boolean isUseSaveUrl = false;

	/**
	* 手机IMSI号
	*/
	public String sIMSI = "";

	/**
	* 用户设备的MAC地址
	*/
	public byte[] vMac = null;

	/**
	* 是否检查版本
	*/
	public boolean bCheckVersion = true;

	/**
	* 渠道来源
	*/
	public String sFirstChannel = "";

	/**
	* 是否已登录
	*/
	public boolean bIsLogin = false;

	/**
	* 特殊的唯一序列号，qimei
	*/
	public String sSpecialKey = "";

	/**
	* 屏幕分辨率
	*/
	public int iDpi = 0;

	public AppUserInfo()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.sIMEI) {
			_os.write(this.sIMEI, 0);
		}
		if (null != this.sGUID) {
			_os.write(this.sGUID, 1);
		}
		if (null != this.sQUA) {
			_os.write(this.sQUA, 2);
		}
		if (null != this.sUin) {
			_os.write(this.sUin, 3);
		}
		if (null != this.sBusinessName) {
			_os.write(this.sBusinessName, 4);
		}
		if (null != this.stReportInfo) {
			_os.write(this.stReportInfo, 5);
		}
		if (null != this.sid) {
			_os.write(this.sid, 6);
		}
		_os.write(this.machineType, 7);
		_os.write(this.isInnerCall, 8);
		_os.write(this.eNetType, 9);
		_os.write(this.isUseSaveUrl, 10);
		if (null != this.sIMSI) {
			_os.write(this.sIMSI, 11);
		}
		if (null != this.vMac) {
			_os.write(this.vMac, 12);
		}
		// bCheckVersion defaults to true, so it is sent as true unless a caller clears it. The
		// other booleans default to false.
		_os.write(this.bCheckVersion, 13);
		if (null != this.sFirstChannel) {
			_os.write(this.sFirstChannel, 14);
		}
		_os.write(this.bIsLogin, 15);
		if (null != this.sSpecialKey) {
			_os.write(this.sSpecialKey, 16);
		}
		_os.write(this.iDpi, 17);
	}

	/**
	 * These are templates for the two byte tags, 1 and 12, and for the nested ReportInfo at tag 5.
	 * They are created on the first decode and shared by every instance.
	 */
	static byte[] defaultSGUID;
	static ReportInfo defaultStReportInfo;
	static int defaultENetType;
	static byte[] defaultVMac;
	public void readFrom(JceInputStream _is)
	{
		this.sIMEI = _is.readString(0, false);
		if (null == AppUserInfo.defaultSGUID) {
			AppUserInfo.defaultSGUID = new byte[1];
			AppUserInfo.defaultSGUID[0] = 0;
		}
		this.sGUID = _is.read(AppUserInfo.defaultSGUID, 1, false);
		this.sQUA = _is.readString(2, false);
		this.sUin = _is.readString(3, false);
		this.sBusinessName = _is.readString(4, false);
		if (null == AppUserInfo.defaultStReportInfo) {
			AppUserInfo.defaultStReportInfo = new ReportInfo();
		}
		this.stReportInfo = (ReportInfo) _is.read(AppUserInfo.defaultStReportInfo, 5, false);
		this.sid = _is.readString(6, false);
		this.machineType = _is.read(this.machineType, 7, false);
		this.isInnerCall = _is.read(this.isInnerCall, 8, false);
		this.eNetType = _is.read(this.eNetType, 9, false);
		this.isUseSaveUrl = _is.read(this.isUseSaveUrl, 10, false);
		this.sIMSI = _is.readString(11, false);
		if (null == AppUserInfo.defaultVMac) {
			AppUserInfo.defaultVMac = new byte[1];
			AppUserInfo.defaultVMac[0] = 0;
		}
		this.vMac = _is.read(AppUserInfo.defaultVMac, 12, false);
		// Because the current value is passed as the fallback, bCheckVersion stays true when tag
		// 13 is missing from the stream.
		this.bCheckVersion = _is.read(this.bCheckVersion, 13, false);
		this.sFirstChannel = _is.readString(14, false);
		this.bIsLogin = _is.read(this.bIsLogin, 15, false);
		this.sSpecialKey = _is.readString(16, false);
		// iDpi at tag 17 is the highest tag, so a new field would take the next free tag and need
		// matching changes in both writeTo and readFrom.
		this.iDpi = _is.read(this.iDpi, 17, false);
	}
}
