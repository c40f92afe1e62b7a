/*
 * Holds an image url, a title and extra bytes as optional JCE tags 0 to 2. Each one is written
 * only when non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MessageImage extends JceStruct {

	public String sUrl = "";
	public String sTitle = "";
	public byte[] vExtra = null;

	public MessageImage() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != sUrl) {
			_os.write(sUrl, 0);
		}
		if (null != sTitle) {
			_os.write(sTitle, 1);
		}
		if (null != vExtra) {
			_os.write(vExtra, 2);
		}
	}

    static byte[] cacheVExtra;
	
    @Override
	public void readFrom(JceInputStream _is) {
		this.sUrl = _is.readString(0, false);
		this.sTitle = _is.readString(1, false);
		// Prototype for tag 2. It is created on the first read and shared across instances.
		if (cacheVExtra == null) {
			cacheVExtra = new byte[] { 0 };
			cacheVExtra[0] = 0;
		}
		this.vExtra = _is.read(cacheVExtra, 2, false);
	}
}
