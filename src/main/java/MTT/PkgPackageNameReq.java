/*
 * Asks for a package name by numeric pkgId, sending the header at tag 0 (omitted when null) and
 * pkgId at tag 1 (always written).
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgPackageNameReq extends JceStruct {
	static PkgReqHeader cache_header;

	public PkgPackageNameReq() {
		this.header = null;
		this.pkgId = 0;
	}

	public PkgReqHeader header = null;
	//取包名的包id
	public int pkgId = 0;

	public void writeTo(JceOutputStream _os) {
		if (null != header) {
			_os.write(header, 0);
		}
		_os.write(pkgId, 1);
	}

	public void readFrom(JceInputStream _is) {
		// The header prototype is shared static state, built on the first decode by any instance.
		if (cache_header == null) {
			cache_header = new PkgReqHeader();
		}
		header = (PkgReqHeader) _is.read(cache_header, 0, false);
		pkgId = _is.read(pkgId, 1, false);
	}
}
