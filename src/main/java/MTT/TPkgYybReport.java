/*
 * Encodes one report record as a JCE struct: strings at tags 0, 1, 3, 4 and 5, a byte array at tag
 * 2, and an int count at tag 6. count is the only field that is always written. readFrom reads the
 * fields back in the same order, each one optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TPkgYybReport extends JceStruct {

	public String action = "";
	public String apurl = "";
	public byte[] recommendData = null;
	public String clientIp = "";
	public String uin = "";
	public String appId = "";
	public int count = 0;

	public TPkgYybReport() {
	}

	public void writeTo(JceOutputStream _os) {
		if (null != action) {
			_os.write(action, 0);
		}
		if (null != apurl) {
			_os.write(apurl, 1);
		}
		if (null != recommendData) {
			_os.write(recommendData, 2);
		}
		if (null != clientIp) {
			_os.write(clientIp, 3);
		}
		if (null != uin) {
			_os.write(uin, 4);
		}
		if (null != appId) {
			_os.write(appId, 5);
		}
		_os.write(count, 6);
	}

	static byte[] cache_recommendData;

	public void readFrom(JceInputStream _is) {
		action = _is.readString(0, false);
		apurl = _is.readString(1, false);
		// The one-byte static template tells the reader to decode tag 2 as a byte array; it is
		// built on the first read and reused afterwards.
		if (null == cache_recommendData) {
			cache_recommendData = new byte[1];
			cache_recommendData[0] = 0;
		}
		recommendData = _is.read(cache_recommendData, 2, false);
		clientIp = _is.readString(3, false);
		uin = _is.readString(4, false);
		appId = _is.readString(5, false);
		// count passes its current value as the fallback, so an absent tag 6 keeps 0 on a fresh
		// instance.
		count = _is.read(count, 6, false);
	}
}
