/*
 * Wraps an opaque byte array at JCE tag 0 as a report request. writeTo omits the array when it is
 * null, and readFrom decodes it as an optional byte array.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TPkgStatReportReq extends JceStruct implements Cloneable {

	public byte[] vData = null;

	public TPkgStatReportReq() {
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vData) {
			_os.write(vData, 0);
		}
	}

	static byte[] cache_vData;

	@Override
	public void readFrom(JceInputStream _is) {
		// The one-byte template only marks tag 0 as a byte array, and it is shared across
		// instances.
		if (null == cache_vData) {
			cache_vData = new byte[1];

			cache_vData[0] = 0;
		}
		vData = _is.read(cache_vData, 0, false);
	}
}
