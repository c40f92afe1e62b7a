/*
 * Requests one page of a column's software list, sending a header, a column id, an opaque page
 * token, a page size and a long qq value as JCE tags 0 to 4. A null header, columnId or reqPage is
 * left out of the output, while pageSize and qq are always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgColumnSoftListReq extends JceStruct {
	static PkgReqHeader cache_header;
	static byte[] cache_reqPage;
	public PkgReqHeader header;
	public String columnId;
	public byte reqPage[];
	public int pageSize;
	public long qq;

	public PkgColumnSoftListReq() {
		header = null;
		columnId = "";
		reqPage = null;
		pageSize = 0;
		qq = 0;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != header) {
			_os.write(header, 0);
		}
		if (null != columnId) {
			_os.write(columnId, 1);
		}
		if (null != reqPage) {
			_os.write(reqPage, 2);
		}
		_os.write(pageSize, 3);
		_os.write(qq, 4);
	}

	public void readFrom(JceInputStream _is) {
		if (cache_header == null) {
			cache_header = new PkgReqHeader();
		}
		header = (PkgReqHeader) _is.read(cache_header, 0, false);
		columnId = _is.readString(1, false);
		// This one-byte prototype only tells the stream to decode tag 2 as a byte array, and it is
		// static state shared by every instance.
		if (cache_reqPage == null) {
			cache_reqPage = new byte[1];
			cache_reqPage[0] = 0;
		}
		reqPage = _is.read(cache_reqPage, 2, false);
		pageSize = _is.read(pageSize, 3, false);
		qq = _is.read(qq, 4, false);
	}
}
