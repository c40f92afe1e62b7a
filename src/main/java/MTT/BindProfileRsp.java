/*
 * Reports the result of a QR-code binding scan: an optional user key at tag 0 and a status byte at
 * tag 1, which is always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 扫码绑定手机进行二维码扫描时候的响应
public final class BindProfileRsp extends JceStruct
{
	// 用户基本信息(如果没有用户信息,则取bResult字段的值进行相关的处理)
	public ProfileUserKey stUserKey = null;

	/**
	 * 扫码状态
	 * 1 待扫描; 2 已扫描，等待确认;
	 * 3 已授权; 4 拒绝授权; 
	 * 5 扫码超时;  6 扫码失败;  7 其他错误
	 */
	public byte bResult = 0;

	public BindProfileRsp() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (stUserKey != null) {
			_os.write(stUserKey, 0);
		}
		_os.write(bResult, 1);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		if (null == cachedStUserKey) {
			cachedStUserKey = new ProfileUserKey();
		}
		this.stUserKey = (ProfileUserKey) _is.read(cachedStUserKey, 0, false);
		// If tag 1 is absent, bResult keeps its current value, which on a fresh instance is 0 and
		// is not one of the listed states 1 to 7.
		this.bResult = _is.read(this.bResult, 1, false);
	}

	static ProfileUserKey cachedStUserKey;
}
