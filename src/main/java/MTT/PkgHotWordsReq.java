/*
 * Sends a request made only of a PkgReqHeader at tag 0. When header is null, writeTo writes
 * nothing at all.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgHotWordsReq extends JceStruct {

	static PkgReqHeader cache_header;

	public PkgHotWordsReq() {
	}
	public PkgReqHeader header = null;

	public void writeTo(JceOutputStream _os) {
		if (null != header) {
			_os.write(header, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		if (cache_header == null) {
			cache_header = new PkgReqHeader();
		}
		header = (PkgReqHeader) _is.read(cache_header, 0, false);
	}
}
