/*
 * Asks for a slice of shelf content with two required ints, iStart at tag 0 and iCount at tag 1;
 * both are always written, and decoding fails if either tag is missing.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * shelf内容请求包
 */
public final class GetShelfDataReq extends JceStruct {

	public int iStart = 0;

	public int iCount = 0;

	public GetShelfDataReq() {
	}

	public GetShelfDataReq(int iStart, int iCount) {
		this.iStart = iStart;
		this.iCount = iCount;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iStart, 0);
		_os.write(iCount, 1);
	}

	public void readFrom(JceInputStream _is) {
		iStart = _is.read(iStart, 0, true);
		iCount = _is.read(iCount, 1, true);
	}
}
