/*
 * Requests a range of serial entries for one book, with strBookId, iStart and iCount required at
 * tags 0 to 2 and written and read in that order.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取期刊信息请求
 */
public final class GetSerialDataReq extends JceStruct {

	public String strBookId = "";

	public int iStart = 0;

	public int iCount = 0;

	public GetSerialDataReq() {
	}

	public GetSerialDataReq(String strBookId, int iStart, int iCount) {
		this.strBookId = strBookId;
		this.iStart = iStart;
		this.iCount = iCount;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(strBookId, 0);
		_os.write(iStart, 1);
		_os.write(iCount, 2);
	}

	/**
	 * Each read is required, so a missing tag stops decoding instead of leaving the field at its
	 * default.
	 */
	public void readFrom(JceInputStream _is) {
		strBookId = _is.readString(0, true);
		iStart = _is.read(iStart, 1, true);
		iCount = _is.read(iCount, 2, true);
	}
}
