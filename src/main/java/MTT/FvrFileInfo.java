/*
 * Describes a file by name, MD5 string, URL, total and current length, and an MHT URL. Every tag
 * is optional on read, and null strings are left out when writing.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FvrFileInfo extends JceStruct implements Cloneable {
	public String sName = "";
	public String sMD5 = "";
	public String sUrl = "";
	public long iFileLen = 0;
	/**
	 * Follows iFileLen at tag 4. Both are longs read with their current values passed as
	 * fallbacks.
	 */
	public long iCurrentLen = 0;
	public String sMHTUrl = "";

	public void writeTo(JceOutputStream _os) {
		if(sName != null)
			_os.write(sName, 0);
		if(sMD5 != null)
			_os.write(sMD5, 1);
		if(sUrl != null)
			_os.write(sUrl, 2);
		_os.write(iFileLen, 3);
		_os.write(iCurrentLen, 4);
		if(sMHTUrl != null)
			_os.write(sMHTUrl, 5);
	}

	public void readFrom(JceInputStream _is) {
		sName = _is.readString(0, false);
		sMD5 = _is.readString(1, false);
		sUrl = _is.readString(2, false);
		iFileLen = _is.read(iFileLen, 3, false);
		iCurrentLen = _is.read(iCurrentLen, 4, false);
		sMHTUrl = _is.readString(5, false);
	}
}
