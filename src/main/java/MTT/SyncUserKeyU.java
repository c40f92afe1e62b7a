/*
 * Encodes a user key record as a JCE struct whose tags run from 1 to 6. Tag 0 is never used, so
 * anything reading or writing this layout must keep that offset. Strings are skipped when null,
 * and iKeyType is always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SyncUserKeyU extends JceStruct {

	public String sUserID = "";
	public int iKeyType = 0;
	public String sKey = "";
	public String sGUID = "";
	public String sQUA = "";
	public String sUA = "";

	public SyncUserKeyU() {
	}

	public void writeTo(JceOutputStream _os) {
		if (null != sUserID) {
			_os.write(sUserID, 1);
		}
		_os.write(iKeyType, 2);
		if (null != sKey) {
			_os.write(sKey, 3);
		}
		if (null != sGUID) {
			_os.write(sGUID, 4);
		}
		if (null != sQUA) {
			_os.write(sQUA, 5);
		}
		if (null != sUA) {
			_os.write(sUA, 6);
		}
	}

	/**
	 * Tag numbers here must match writeTo one for one, starting at 1.
	 */
	public void readFrom(JceInputStream _is) {
		sUserID = _is.readString(1, false);
		iKeyType = _is.read(iKeyType, 2, false);
		sKey = _is.readString(3, false);
		sGUID = _is.readString(4, false);
		sQUA = _is.readString(5, false);
		sUA = _is.readString(6, false);
	}
}
