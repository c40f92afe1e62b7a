/*
 * A tagged JCE message that pairs an int type and an int mode with a byte payload and a name
 * string. The ints are always written, and the payload and name only when non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Message extends JceStruct {

	public int eType = 0;
	public byte[] vData = null;
	public String sDeviceName = "";
	public int eMode = 0;

	public Message() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		_os.write(eType, 0);
		if (null != vData) {
			_os.write(vData, 1);
		}
		if (null != sDeviceName) {
			_os.write(sDeviceName, 2);
		}
		_os.write(eMode, 3);
	}

    static int cacheEType;
	static byte[] cacheVData;
	static int cacheEMode;
	
    @Override
	public void readFrom(JceInputStream _is) {
		// Every read here is optional. For the ints, an absent tag keeps the field's prior value.
		this.eType = _is.read(eType, 0, false);
		if (cacheVData == null) {
			cacheVData = new byte[] { 0 };
			cacheVData[0] = 0;
		}
		this.vData = _is.read(cacheVData, 1, false);
		this.sDeviceName = _is.readString(2, false);
		this.eMode = _is.read(eMode, 3, false);
	}
}
