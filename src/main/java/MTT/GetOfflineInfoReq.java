/*
 * Pairs a user base struct with a session ID string as required tags 0 and 1. writeTo writes both
 * without null checks, and readFrom makes the stream fail if either tag is absent.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetOfflineInfoReq extends JceStruct {

	/**
	 * 用户基础信息
	 */
	public CommUserBase stUb = null;

	/**
	 * 用户SessionID
	 */
	public String sSid = "";

	public GetOfflineInfoReq() {
	}

	public void writeTo(JceOutputStream _os) {

		_os.write(stUb, 0);

		_os.write(sSid, 1);

	}

	static CommUserBase defaultStUb;

	public void readFrom(JceInputStream _is) {
		if (null == defaultStUb) {
			defaultStUb = new CommUserBase();
		}

		stUb = (CommUserBase) _is.read(defaultStUb, 0, true);

		sSid = _is.readString(1, true);

	}
}
