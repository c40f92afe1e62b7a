/*
 * Holds one hot word and its integer rankDelta, written as tags 0 and 1, with the word skipped
 * when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgHotWord extends JceStruct {

	public PkgHotWord() {
		word = "";
		rankDelta = 0;
	}

	public String word = "";
	public int rankDelta = 0;

	public void writeTo(JceOutputStream _os) {
		if (null != word) {
			_os.write(word, 0);
		}
		_os.write(rankDelta, 1);
	}

	public void readFrom(JceInputStream _is) {
		word = _is.readString(0, false);
		rankDelta = _is.read(rankDelta, 1, false);
	}
}
