/*
 * Records an index id with an update flag and one more flag, encoded as tags 0 to 2. The first two
 * are required when reading.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FrvUpdateData extends JceStruct implements Cloneable {
	public long iIndexID = 0;
	public int iUpdateFlag = 0;
	/**
	 * Starts at 2 rather than 0. readFrom passes this value as the fallback, so it stays when tag
	 * 2 is absent.
	 */
	public int eFlag = 2;

	public void writeTo(JceOutputStream _os) {
		_os.write(iIndexID, 0);
		_os.write(iUpdateFlag, 1);
		_os.write(eFlag, 2);
	}

	static int eFlagCache;
	static {
		eFlagCache = 0;
	}

	public void readFrom(JceInputStream _is) {
		iIndexID = _is.read(iIndexID, 0, true);
		iUpdateFlag = _is.read(iUpdateFlag, 1, true);
		eFlag = _is.read(eFlag, 2, false);
	}
}
