/*
 * Holds three maps keyed by Integer, with Integer, String and Long values, and encodes them as
 * optional JCE tags 0, 1 and 2, omitting any map that is null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class BookMarksActionURsp extends JceStruct implements Cloneable {

	public Map<Integer, Integer> mBookMarksActionRsp = null;
	public Map<Integer, String> mPlatMD5 = null;

	public Map<Integer, Long> mPlatVer = null;

	public BookMarksActionURsp() {
	}

	public void writeTo(JceOutputStream _os) {
		if (this.mBookMarksActionRsp != null) {
			_os.write(this.mBookMarksActionRsp, 0);
		}
		if (this.mPlatMD5 != null) {
			_os.write(this.mPlatMD5, 1);
		}
		if (this.mPlatVer != null)
			_os.write(this.mPlatVer, 2);
	}

	public void readFrom(JceInputStream _is) {
		// Each template map holds one dummy entry, here 0 mapped to 0, so that the decoder can see
		// both the key type and the value type for tag 0.
		if (cache_mBookMarksActionRsp == null) {
			cache_mBookMarksActionRsp = new HashMap();
			cache_mBookMarksActionRsp.put(0, 0);
		}
		this.mBookMarksActionRsp = ((Map) _is.read(cache_mBookMarksActionRsp,
				0, false));

		// Key 0 paired with an empty string makes tag 1 decode as Integer keys with String values.
		if (cache_mPlatMD5 == null) {
			cache_mPlatMD5 = new HashMap();
			cache_mPlatMD5.put(0, "");
		}
		this.mPlatMD5 = ((Map) _is.read(cache_mPlatMD5, 1, false));

		// The Long value 0L, not an Integer, is what makes tag 2 decode with Long values to match
		// the declared type of mPlatVer.
		if (cache_mPlatVer == null) {
			cache_mPlatVer = new HashMap();
			cache_mPlatVer.put(0, 0L);
		}
		this.mPlatVer = ((Map) _is.read(cache_mPlatVer, 2, false));
	}

	static Map<Integer, Integer> cache_mBookMarksActionRsp;
	static Map<Integer, String> cache_mPlatMD5;
	static Map<Integer, Long> cache_mPlatVer;
}
