/*
 * Encodes a page browser request as twelve JCE fields under tags 0 to 11. Most of them are display
 * settings with non-zero defaults, such as a 240 by 320 size and font size 16. writeTo emits every
 * field except a null vCharSetKey. readFrom requires only tags 0 to 2 and treats the rest as
 * optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PageBrowserReq extends JceStruct {

	public int version = 3;

	public byte size = 24;

	public String lastVersionMD5 = "";

	public int special = 0;

	public int iWidth = 240;

	public int iHeight = 320;

	public int iFontSize = 16;

	public int iRowSpacing = 1;

	public byte vCharSetKey[] = null;

	public short wVersion = 1;

	public byte iNaviTime = -1;

	public byte iTransType = 0;

	public void writeTo(JceOutputStream _os) {
		_os.write(version, 0);
		_os.write(size, 1);
		_os.write(lastVersionMD5, 2);
		_os.write(special, 3);
		_os.write(iWidth, 4);
		_os.write(iHeight, 5);
		_os.write(iFontSize, 6);
		_os.write(iRowSpacing, 7);
		if (null != vCharSetKey) {
			_os.write(vCharSetKey, 8);
		}
		_os.write(wVersion, 9);
		_os.write(iNaviTime, 10);
		_os.write(iTransType, 11);
	}

	static byte cache_vCharSetKey[];

	public void readFrom(JceInputStream _is) {
		version = _is.read(version, 0, true);

		size = _is.read(size, 1, true);

		lastVersionMD5 = _is.readString(2, true);

		// Optional reads pass the current value as the default. For example, a fresh instance
		// decoding a stream without tag 4 keeps iWidth at 240.
		special = _is.read(special, 3, false);

		iWidth = _is.read(iWidth, 4, false);

		iHeight = _is.read(iHeight, 5, false);

		iFontSize = _is.read(iFontSize, 6, false);

		iRowSpacing = _is.read(iRowSpacing, 7, false);

		if (null == cache_vCharSetKey) {
			cache_vCharSetKey = new byte[1];
			cache_vCharSetKey[0] = 0;
		}
		vCharSetKey = (byte[]) _is
				.read(cache_vCharSetKey, 8, false);

		wVersion = _is.read(wVersion, 9, false);

		iNaviTime = _is.read(iNaviTime, 10, false);

		iTransType = _is.read(iTransType, 11, false);
	}

}
