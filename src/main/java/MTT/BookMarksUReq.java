/*
 * Encodes a bookmark request: an optional user key at tag 0, an optional Integer-to-String map at
 * tag 1, and two boolean flags and an int at tags 2 to 4. writeTo skips only the two object fields
 * when they are null, while the flags and the int are always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class BookMarksUReq extends JceStruct implements Cloneable {

	public BMUserKey stUserKey = null;
	public Map<Integer, String> mPlatMD5 = null;

	public boolean bNeedVersion = false;
	public boolean bNeedMD5 = false;
	public int iTriggerEvent = 0;

	public BookMarksUReq() {
	}

	public void writeTo(JceOutputStream _os) {
		if (this.stUserKey != null) {
			_os.write(this.stUserKey, 0);
		}
		if (this.mPlatMD5 != null) {
			_os.write(this.mPlatMD5, 1);
		}
		_os.write(this.bNeedVersion, 2);
		_os.write(this.bNeedMD5, 3);
		_os.write(this.iTriggerEvent, 4);
	}

	public void readFrom(JceInputStream _is) {
		if (cache_stUserKey == null) {
			cache_stUserKey = new BMUserKey();
		}
		this.stUserKey = ((BMUserKey) _is.read(cache_stUserKey, 0, false));
		// The map template pairs key 0 with an empty string so the decoder reads tag 1 as Integer
		// keys with String values.
		if (cache_mPlatMD5 == null) {
			cache_mPlatMD5 = new HashMap();
			cache_mPlatMD5.put(0, "");
		}
		this.mPlatMD5 = ((Map) _is.read(cache_mPlatMD5, 1, false));

		// Tags 2 to 4 are optional as well, and the current field value passed in picks the
		// boolean or int overload for each read.
		this.bNeedVersion = _is.read(this.bNeedVersion, 2, false);

		this.bNeedMD5 = _is.read(this.bNeedMD5, 3, false);

		this.iTriggerEvent = _is.read(this.iTriggerEvent, 4, false);
	}

	static BMUserKey cache_stUserKey;
	static Map<Integer, String> cache_mPlatMD5;
}
