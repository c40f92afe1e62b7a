/*
 * Holds a reply with a list of PkgHotWord items at tag 0, which is left out of the output when
 * null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PkgHotWordsResp extends JceStruct {

	public PkgHotWordsResp() {
	}

	static ArrayList<PkgHotWord> cache_hotWords;

	public ArrayList<PkgHotWord> hotWords = null;

	public void writeTo(JceOutputStream _os) {
		if (null != hotWords) {
			_os.write(hotWords, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// This shared one-item template tells the stream to decode PkgHotWord elements, and it is
		// made once on the first read.
		if (cache_hotWords == null) {
			cache_hotWords = new ArrayList<PkgHotWord>();
			PkgHotWord hotWord = new PkgHotWord();
			cache_hotWords.add(hotWord);
		}
		hotWords = (ArrayList<PkgHotWord>) _is.read(cache_hotWords, 0, false);
	}
}
