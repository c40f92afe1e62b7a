/*
 * Identifies a bookmark user by login type, user id, credential type and credential, device GUID,
 * QUA, user agent and client platform, written under tags 0 through 7 in that order. The three
 * integer fields are always written, while the string fields are written only when non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 书签统一业务,用户标识
public final class BMUserKey extends JceStruct implements Cloneable
{
	// 登录态 见BM_USER_TYPE
	public int iType = 0;

	// 用户ID(QQ号)
	public String sUserID = "";

	// 登录凭证类型
	public int iKeyType = 0;

	// 登录凭证
	public String sKey = "";

	// android[imei + mac] ios[copen_id raw_string]
	public String sGUID = "";

	// QUA
	public String sQUA = "";

	// USER AGENT
	public String sUA = "";

	// 客户端平台类型 参见BMU_PLAT
	public int iClientPlat = 0;

	public BMUserKey() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(iType, 0);
		// A null string is omitted rather than written, so a reader sees that tag as absent.
		if (sUserID != null) {
			_os.write(sUserID, 1);
		}
		_os.write(iKeyType, 2);
		if (sKey != null) {
			_os.write(sKey, 3);
		}
		if (sGUID != null) {
			_os.write(sGUID, 4);
		}
		if (sQUA != null) {
			_os.write(sQUA, 5);
		}
		if (sUA != null) {
			_os.write(sUA, 6);
		}
		_os.write(iClientPlat, 7);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Every tag is read as optional, and each integer read is handed the field's current
		// value, which it returns when the tag is missing.
		this.iType = _is.read(this.iType, 0, false);
		this.sUserID = _is.readString(1, false);
		this.iKeyType = _is.read(this.iKeyType, 2, false);
		this.sKey = _is.readString(3, false);
		this.sGUID = _is.readString(4, false);
		this.sQUA = _is.readString(5, false);
		this.sUA = _is.readString(6, false);
		this.iClientPlat = _is.read(this.iClientPlat, 7, false);
	}
}
