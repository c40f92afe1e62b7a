/*
 * Identifies a user by a type code and an ID string, encoded as JCE tags 0 and 1.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ProfileUserKey extends JceStruct implements Cloneable {

	public int cType = 0;
	public String sUserID = "";

	static int cacheCType;

	public ProfileUserKey() {
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(cType, 0);
		_os.write(sUserID, 1);
	}

	/**
	 * Both tags are required, so decoding fails if either is absent.
	 */
	public void readFrom(JceInputStream _is) {
		cType = _is.read(cType, 0, true);
		sUserID = _is.readString(1, true);
	}

}
