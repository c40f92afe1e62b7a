/*
 * Keys a serial's content by serial id, serial URL and an MD5 string, written and read as required
 * JCE tags 0, 1 and 2 in that order; BookSerialContent carries one of these at its tag 0.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BookSerialContentKey extends JceStruct {

	public int iSerialID = 0;
	public String strSerialUrl = "";
	public String strMd5 = "";

	public BookSerialContentKey() {
	}

	public BookSerialContentKey(int iSerialID, String strSerialUrl, String strMd5) {
		this.iSerialID = iSerialID;
		this.strSerialUrl = strSerialUrl;
		this.strMd5 = strMd5;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.iSerialID, 0);
		_os.write(this.strSerialUrl, 1);
		_os.write(this.strMd5, 2);
	}

	public void readFrom(JceInputStream _is) {
		this.iSerialID = _is.read(this.iSerialID, 0, true);
		this.strSerialUrl = _is.readString(1, true);
		this.strMd5 = _is.readString(2, true);
	}
}
