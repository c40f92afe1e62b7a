/*
 * Carries a match type plus a requested width and height, written as JCE tags 0 to 2 by writeTo
 * and read back in the same tag order by readFrom.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FrvPicMatchInfo extends JceStruct implements Cloneable {
	public int eMatchType = 0;
	public int iReqWidth = 0;
	public int iReqHeight = 0;

	public FrvPicMatchInfo() {

	}

	public FrvPicMatchInfo(int eMatchType, int iReqWidth, int iReqHeight) {
		this.eMatchType = eMatchType;
		this.iReqWidth = iReqWidth;
		this.iReqHeight = iReqHeight;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(eMatchType, 0);
		_os.write(iReqWidth, 1);
		_os.write(iReqHeight, 2);
	}

	static int eMatchTypeCache;
	static {
		eMatchTypeCache = 0;
	}

	public void readFrom(JceInputStream _is) {
		// Tag 0 is required, so a stream without it fails to decode. Tags 1 and 2 are optional and
		// fall back to the value already held.
		eMatchType = _is.read(eMatchType, 0, true);
		iReqWidth = _is.read(iReqWidth, 1, false);
		iReqHeight = _is.read(iReqHeight, 2, false);
	}
}
