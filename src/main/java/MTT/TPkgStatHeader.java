/*
 * Carries header fields for package statistics as a JCE struct: a GUID byte array at tag 0, sQUA
 * at tag 1, iBusinessId at tag 2 and sImei at tag 3. Every tag is optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TPkgStatHeader extends JceStruct implements Cloneable {

	public byte[] vGUID = null;
	public String sQUA = "";
	public int iBusinessId = 0;
	public String sImei = "";

	public TPkgStatHeader() {
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vGUID) {
			_os.write(vGUID, 0);
		}
		if (null != sQUA) {
			_os.write(sQUA, 1);
		}
		_os.write(iBusinessId, 2);
		if (null != sImei) {
			_os.write(sImei, 3);
		}
	}

	static byte[] cache_vGUID;

	@Override
	public void readFrom(JceInputStream _is) {
		// The one-byte static template only tells the reader to decode tag 0 as a byte array; it
		// is built once and shared.
		if (null == cache_vGUID) {
			cache_vGUID = new byte[1];

			cache_vGUID[0] = 0;
		}
		vGUID = _is.read(cache_vGUID, 0, false);
		sQUA = _is.readString(1, false);
		iBusinessId = _is.read(iBusinessId, 2, false);
		sImei = _is.readString(3, false);
	}
}
