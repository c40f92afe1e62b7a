package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BookSerialSource extends JceStruct {

	public String strSerialUrl = "";
	public String strSite = "";
	public float fPrice = (float) 0.0D;
	public int iCopyRightType = 0;
	public long lUpdateTime = 0L;

	public BookSerialSource() {
	}

	public BookSerialSource(String strSerialUrl, String strSite, float fPrice,
			int iCopyRightType, long lUpdateTime) {
		this.strSerialUrl = strSerialUrl;
		this.strSite = strSite;
		this.fPrice = fPrice;
		this.iCopyRightType = iCopyRightType;
		this.lUpdateTime = lUpdateTime;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.strSerialUrl, 0);
		_os.write(this.strSite, 1);
		_os.write(this.fPrice, 2);
		_os.write(this.iCopyRightType, 3);
		_os.write(this.lUpdateTime, 4);
	}

	/**
	 * Each primitive read passes the current field value, whose static type picks the read
	 * overload: float for tag 2, int for tag 3 and long for tag 4.
	 */
	public void readFrom(JceInputStream _is) {
		this.strSerialUrl = _is.readString(0, true);
		this.strSite = _is.readString(1, true);
		this.fPrice = _is.read(this.fPrice, 2, true);
		this.iCopyRightType = _is.read(this.iCopyRightType, 3, true);
		this.lUpdateTime = _is.read(this.lUpdateTime, 4, true);
	}
}
