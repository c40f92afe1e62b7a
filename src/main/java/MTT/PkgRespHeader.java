/*
 * Holds a response header with a single string, respMd5, at tag 0, which is left out of the output
 * when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgRespHeader extends JceStruct {

	public PkgRespHeader() {
		this.respMd5 = "";
	}

	//响应数据的md5
	public String respMd5 = "";

	public void writeTo(JceOutputStream _os) {
		if (null != respMd5) {
			_os.write(respMd5, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		respMd5 = _is.readString(0, false);
	}
}
