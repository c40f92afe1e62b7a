/*
 * Requests homepage data with a PkgReqHeader at tag 0 and a default column id string at tag 1,
 * each left out on write when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgHomepageDataReq extends JceStruct  {

	static PkgReqHeader cache_header;

	public PkgHomepageDataReq() {
		this.header = null;
		this.defaultColumnId = "";
	}

	public PkgReqHeader header = null;
	public String defaultColumnId = "";

	public void writeTo(JceOutputStream _os) {
		if (null != header) {
			_os.write(header, 0);
		}
		if (null != defaultColumnId) {
			_os.write(defaultColumnId, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The prototype header is created once and shared, and the stream uses it to know which
		// struct type to decode at tag 0.
		if (cache_header == null) {
			cache_header = new PkgReqHeader();
		}
		header = (PkgReqHeader) _is.read(cache_header, 0, false);
		defaultColumnId = _is.readString(1, false);
	}
}
