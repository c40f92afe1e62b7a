/*
 * Pairs a match type with a picture URL string. writeTo emits tag 0 every time and tag 1 only when
 * the URL is non-null, and readFrom reads the same two tags.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FrvPicMatchResult extends JceStruct implements Cloneable {
	public int eMatchType = 0;
	public String sPicURL = "";

	public void writeTo(JceOutputStream _os) {
		_os.write(eMatchType, 0);
		if(sPicURL != null)
			_os.write(sPicURL, 1);
	}

	static int eMatchTypeCache;
	static {
		eMatchTypeCache = 0;
	}

	public void readFrom(JceInputStream _is) {
		eMatchType = _is.read(eMatchType, 0, true);
		sPicURL = _is.readString(1, false);
	}
}
