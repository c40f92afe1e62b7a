/*
 * Sends a keyword search request with a header, the keyword, an opaque reqPage token and pageSize
 * at tags 0 to 3. Null reference fields are not written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgSearchReq extends JceStruct {

	static PkgReqHeader cache_header;
	static byte[] cache_reqPage;

	/**
	 * header is not set here and stays at its null initializer until a caller fills it.
	 */
	public PkgSearchReq() {
		keyword = "";
		reqPage = null;
		pageSize = 0;
	}

	public PkgReqHeader header = null;
	public String keyword = "";
	//下一页页码
	public byte reqPage[] = null;
	//期望返回最大个数
	public int pageSize = 0;

	public void writeTo(JceOutputStream _os) {
		if (null != header) {
			_os.write(header, 0);
		}
		if (null != keyword) {
			_os.write(keyword, 1);
		}
		if (null != reqPage) {
			_os.write(reqPage, 2);
		}
		_os.write(pageSize, 3);
	}

	public void readFrom(JceInputStream _is) {
		if (cache_header == null) {
			cache_header = new PkgReqHeader();
		}
		header = (PkgReqHeader) _is.read(cache_header, 0, false);
		keyword = _is.readString(1, false);
		// This shared byte-array prototype makes the stream decode tag 2 as bytes.
		if (cache_reqPage == null) {
			cache_reqPage = new byte[1];
			cache_reqPage[0] = 0;
		}
		reqPage = _is.read(cache_reqPage, 2, false);
		pageSize = _is.read(pageSize, 3, false);
	}
}
