/*
 * Describes a file by url, name, size, type and modify time plus an extra byte blob, as JCE tags 0
 * to 5. The longs are always written, the strings and blob only when non-null, and readFrom
 * accepts any subset of the tags.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MessageFile extends JceStruct {

	public String sUrl = "";
	public String sName = "";
	public long lSize = 0;
	public String sType = "";
	public long lLastModifyTime = 0;
	public byte[] vExtra = null;

	public MessageFile() {
	}

	/**
	 * Assigns all six fields directly. Null strings or a null blob are kept here and then left out
	 * by writeTo.
	 */
	public MessageFile(String sUrl, String sName, long lSize, String sType,
			long lLastModifyTime, byte[] vExtra) {
		this.sUrl = sUrl;
		this.sName = sName;
		this.lSize = lSize;
		this.sType = sType;
		this.lLastModifyTime = lLastModifyTime;
		this.vExtra = vExtra;
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != sUrl) {
			_os.write(sUrl, 0);
		}
		if (null != sName) {
			_os.write(sName, 1);
		}
		_os.write(lSize, 2);
		if (null != sType) {
			_os.write(sType, 3);
		}
		_os.write(lLastModifyTime, 4);
		if (null != vExtra) {
			_os.write(vExtra, 5);
		}
	}

    static byte[] cacheVExtra;
	
    @Override
	public void readFrom(JceInputStream _is) {
		this.sUrl = _is.readString(0, false);
		this.sName = _is.readString(1, false);
		// Size and time are read as longs, with the current value as the default, which is 0 for a
		// fresh object.
		this.lSize = _is.read(lSize, 2, false);
		this.sType = _is.readString(3, false);
		this.lLastModifyTime = _is.read(lLastModifyTime, 4, false);
		if (cacheVExtra == null) {
			cacheVExtra = new byte[] { 0 };
			cacheVExtra[0] = 0;
		}
		this.vExtra = _is.read(cacheVExtra, 5, false);
	}
}
