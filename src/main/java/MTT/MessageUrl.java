/*
 * Holds a url and a title string under JCE tags 0 and 1. Nulls are skipped on write, and both tags
 * are optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MessageUrl extends JceStruct {

	public String sUrl = "";
	public String sTitle = "";

	public MessageUrl() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != sUrl) {
			_os.write(sUrl, 0);
		}
		if (null != sTitle) {
			_os.write(sTitle, 1);
		}
	}

    @Override
	public void readFrom(JceInputStream _is) {
		this.sUrl = _is.readString(0, false);
		this.sTitle = _is.readString(1, false);
	}
}
