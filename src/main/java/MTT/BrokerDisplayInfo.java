/*
 * Describes the client display: screen size, font size, row spacing, a charset-key byte array and
 * an image-support byte. These are encoded under optional JCE tags 0 to 5.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BrokerDisplayInfo extends JceStruct {

	/**
	 * The initialisers 240, 320, 14 and 1 act as defaults: every read is optional and passes the
	 * current value, so a fresh object keeps these numbers for any tag the stream omits.
	 */
	public short wScreenWidth = 240;
	public short wScreenHeight = 320;
	public byte cFontSize = 14;

	public byte cRowSpacing = 1;

	public byte[] vCharSetKey = null;

	public byte cSupportedImage = 0;

	public BrokerDisplayInfo() {
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.wScreenWidth, 0);
		_os.write(this.wScreenHeight, 1);
		_os.write(this.cFontSize, 2);
		_os.write(this.cRowSpacing, 3);
		if (this.vCharSetKey != null) {
			_os.write(this.vCharSetKey, 4);
		}
		_os.write(this.cSupportedImage, 5);
	}

	public void readFrom(JceInputStream _is) {
		this.wScreenWidth = _is.read(this.wScreenWidth, 0, false);
		this.wScreenHeight = _is.read(this.wScreenHeight, 1, false);
		this.cFontSize = _is.read(this.cFontSize, 2, false);
		this.cRowSpacing = _is.read(this.cRowSpacing, 3, false);
		// A byte[] template selects the byte-array overload of read for tag 4; it is built once
		// and shared by all instances.
		if (cache_vCharSetKey == null) {
			cache_vCharSetKey = new byte[1];
			cache_vCharSetKey[0] = 0;
		}
		this.vCharSetKey = _is.read(cache_vCharSetKey, 4, false);
		this.cSupportedImage = _is.read(this.cSupportedImage, 5, false);
	}

	static byte[] cache_vCharSetKey;
}
