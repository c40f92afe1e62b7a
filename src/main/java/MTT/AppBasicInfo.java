/*
 * Describes one app as a flat Jce struct of 23 tagged fields, tags 0 to 22, covering identity,
 * display text, score, download addresses, flags and optional raw icon bytes. writeTo emits the
 * fields in tag order, skipping null strings and a null icon array, and readFrom reads every tag
 * as optional. Both methods must keep the same tag for each field, since the peer matches fields
 * by tag rather than by position.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * App的基本信息
 */
public final class AppBasicInfo extends JceStruct implements Cloneable {
	
	/**
	 * appid
	 */
	public int iAppId = 0;
	
	/**
	 * 图标
	 */
	public String sIcon = "";
	
	/**
	 * 名称
	 */
	public String sName = "";
	
	/**
	 * size
	 */
	public String sSize = "";
	
	public String sType = "";
	
	/**
	 * 星级
	 */
	public float fScore = 0;
	
	/**
	 * url
	 */
	public String sURL = "";
	
	/**
	 * 上线时间
	 */
	public String sSubmitTime = "";
	
	/**
	 * app描述
	 */
	public String sDetailSumary = "";
	
	/**
	 * type
	 */
	public int iAppType = 0;
	
	public String sVersion = "";
	
	public String sPackageName = "";
	
	/**
	 * The version code is carried as a string under tag 12, so any numeric comparison has to parse
	 * it first.
	 */
	public String sVersionCode = "";
	
	public int iAppSubType = 0;
	
	/**
	 * 相关app id ( 最新应用取ios对应的id，其他取apk对应的id )
	 */
	public int iRelatedAppId = 0;
	
	/**
	 * 热点或者最新应用标志位  0x00:旧应用   0x01:新应用  0x02:热点应用    0x03新应用且相应位置为热点应用   0x10:ios应用
	 */
	public int iStateFlag = 0;
	
	/**
	 * 下载地址
	 */
	public String sRawUrl = "";
	
	/**
	 * 是否升级
	 */
	public boolean bIsForceToUpdate = true;
	
	/**
	 * 精简版强制要求的icon
	 */
	public String sIconA9090 = "";
	
	/**
	 * 安装次数
	 */
	public long lAddTimes = 0;
	
	/**
	 * 本应用所有者的分组标签
	 */
	public String sGroupType = "";
	
	/**
	 * save下载路径
	 */
	public String sSaveUrl = "";
	
	/**
	 * sIcon图片byte
	 */
	public byte[] sIconData = null;

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iAppId, 0);
		if (this.sIcon != null) {
			jceOutputStream.write(this.sIcon, 1);
		}

		if (this.sName != null) {
			jceOutputStream.write(this.sName, 2);
		}

		if (this.sSize != null) {
			jceOutputStream.write(this.sSize, 3);
		}

		if (this.sType != null) {
			jceOutputStream.write(this.sType, 4);
		}

		// Primitive fields such as fScore have no null case and are written on every call, even
		// when zero.
		jceOutputStream.write(this.fScore, 5);
		if (this.sURL != null) {
			jceOutputStream.write(this.sURL, 6);
		}

		if (this.sSubmitTime != null) {
			jceOutputStream.write(this.sSubmitTime, 7);
		}

		if (this.sDetailSumary != null) {
			jceOutputStream.write(this.sDetailSumary, 8);
		}

		jceOutputStream.write(this.iAppType, 9);
		if (this.sVersion != null) {
			jceOutputStream.write(this.sVersion, 10);
		}

		if (this.sPackageName != null) {
			jceOutputStream.write(this.sPackageName, 11);
		}

		if (this.sVersionCode != null) {
			jceOutputStream.write(this.sVersionCode, 12);
		}

		jceOutputStream.write(this.iAppSubType, 13);
		jceOutputStream.write(this.iRelatedAppId, 14);
		jceOutputStream.write(this.iStateFlag, 15);
		if (this.sRawUrl != null) {
			jceOutputStream.write(this.sRawUrl, 16);
		}

		// bIsForceToUpdate starts as true and readFrom passes the current value as the fallback,
		// so a stream without tag 17 leaves a fresh object marked for forced update.
		jceOutputStream.write(this.bIsForceToUpdate, 17);
		if (this.sIconA9090 != null) {
			jceOutputStream.write(this.sIconA9090, 18);
		}

		jceOutputStream.write(this.lAddTimes, 19);
		if (this.sGroupType != null) {
			jceOutputStream.write(this.sGroupType, 20);
		}

		if (this.sSaveUrl != null) {
			jceOutputStream.write(this.sSaveUrl, 21);
		}

		// sIconData starts null; when it is still null, no icon bytes are sent under tag 22.
		if (this.sIconData != null) {
			jceOutputStream.write(this.sIconData, 22);
		}

	}

	public void readFrom(JceInputStream jceInputStream) {
		// Each primitive read passes the field's current value as the fallback, so an absent tag
		// leaves that field unchanged; for example, an iAppId of 5 stays 5 when tag 0 is missing.
		this.iAppId = jceInputStream.read(this.iAppId, 0, false);
		this.sIcon = jceInputStream.readString(1, false);
		this.sName = jceInputStream.readString(2, false);
		this.sSize = jceInputStream.readString(3, false);
		this.sType = jceInputStream.readString(4, false);
		this.fScore = jceInputStream.read(this.fScore, 5, false);
		this.sURL = jceInputStream.readString(6, false);
		this.sSubmitTime = jceInputStream.readString(7, false);
		this.sDetailSumary = jceInputStream.readString(8, false);
		this.iAppType = jceInputStream.read(this.iAppType, 9, false);
		this.sVersion = jceInputStream.readString(10, false);
		this.sPackageName = jceInputStream.readString(11, false);
		this.sVersionCode = jceInputStream.readString(12, false);
		this.iAppSubType = jceInputStream.read(this.iAppSubType, 13, false);
		this.iRelatedAppId = jceInputStream.read(this.iRelatedAppId, 14, false);
		this.iStateFlag = jceInputStream.read(this.iStateFlag, 15, false);
		this.sRawUrl = jceInputStream.readString(16, false);
		this.bIsForceToUpdate = jceInputStream.read(this.bIsForceToUpdate, 17,
				false);
		this.sIconA9090 = jceInputStream.readString(18, false);
		this.lAddTimes = jceInputStream.read(this.lAddTimes, 19, false);
		this.sGroupType = jceInputStream.readString(20, false);
		this.sSaveUrl = jceInputStream.readString(21, false);
		// The one-byte cache array is built once, shared across instances, and only tells the
		// decoder to read a byte array.
		if (cache_sIconData == null) {
			cache_sIconData = new byte[1];
			byte defaultByte = 0;
			cache_sIconData[0] = defaultByte;
		}

		this.sIconData = jceInputStream.read(cache_sIconData, 22, false);
	}

	static byte[] cache_sIconData;
}
