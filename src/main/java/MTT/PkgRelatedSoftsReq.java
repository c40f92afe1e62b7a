/*
 * Requests a page of software tied to a package name, sending a header, packageName, an opaque
 * reqPage token and pageSize at tags 0 to 3.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgRelatedSoftsReq extends JceStruct {

	static PkgReqHeader cache_header;
	static byte[] cache_reqPage;

	public PkgRelatedSoftsReq() {
		// header is left at its null initializer, so callers must set it or tag 0 is omitted from
		// the output.
		this.packageName = "";
		this.reqPage = null;
		this.pageSize = 0;
	}

	public PkgReqHeader header = null;
	public String packageName = "";
	//下一页页码
	public byte reqPage[] = null;
	//期望返回最大个数
	public int pageSize = 0;

	public void writeTo(JceOutputStream _os) {
		if (null != header) {
			_os.write(header, 0);
		}
		if (null != packageName) {
			_os.write(packageName, 1);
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
		packageName = _is.readString(1, false);
		// This single-byte prototype marks tag 2 as a byte array for the stream, and it is shared
		// across instances.
		if (cache_reqPage == null) {
			cache_reqPage = new byte[1];
			cache_reqPage[0] = 0;
		}
		reqPage = _is.read(cache_reqPage, 2, false);
		pageSize = _is.read(pageSize, 3, false);
	}
}
