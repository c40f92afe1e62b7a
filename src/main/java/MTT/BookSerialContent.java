/*
 * Pairs a BookSerialContentKey with the serial's text content and its name, encoding them under
 * JCE tags 0, 1 and 2.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BookSerialContent extends JceStruct {

	public BookSerialContentKey stContentKey = null;
	public String strDataContent = "";
	public String strSerialName = "";

	public BookSerialContent() {
	}

	public BookSerialContent(BookSerialContentKey stContentKey,
			String strDataContent, String strSerialName) {
		this.stContentKey = stContentKey;
		this.strDataContent = strDataContent;
		this.strSerialName = strSerialName;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.stContentKey, 0);
		_os.write(this.strDataContent, 1);
		// Only the name is optional: it is written only when non-null, and readFrom reads tag 2
		// with the required flag false, while tags 0 and 1 are required on both sides.
		if (this.strSerialName != null)
			_os.write(this.strSerialName, 2);
	}

	public void readFrom(JceInputStream _is) {
		// The static key template is built on the first decode and reused by every later read.
		if (cache_stContentKey == null) {
			cache_stContentKey = new BookSerialContentKey();
		}
		this.stContentKey = ((BookSerialContentKey) _is.read(cache_stContentKey,
				0, true));
		this.strDataContent = _is.readString(1, true);

		this.strSerialName = _is.readString(2, false);
	}

	static BookSerialContentKey cache_stContentKey;
}
