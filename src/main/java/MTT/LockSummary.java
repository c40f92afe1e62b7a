/*
 * Wraps a Summary with an int and a string under JCE tags 0 to 2. The int is always written, the
 * others only when non-null, and every tag is optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LockSummary extends JceStruct {

	public Summary stSummary = null;
	public int iLockPosition = 0;
	public String sLockExpirationTime = "";

	public LockSummary() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != stSummary) {
			_os.write(stSummary, 0);
		}
		_os.write(iLockPosition, 1);
		if (null != sLockExpirationTime) {
			_os.write(sLockExpirationTime, 2);
		}
	}

    static Summary cacheStSummary;
	
    @Override
	public void readFrom(JceInputStream _is) {
		if (cacheStSummary == null) {
			cacheStSummary = new Summary();
		}
		this.stSummary = (Summary) _is.read(cacheStSummary, 0, false);
		// The current field is passed as the default, so an absent tag leaves 0 on a fresh object.
		this.iLockPosition = _is.read(iLockPosition, 1, false);
		this.sLockExpirationTime = _is.readString(2, false);
	}
}
