/*
 * Holds one advertising statistic entry as a JCE struct under tags 0 to 5. The full constructor
 * only assigns fields, so a null passed in stays null and writeTo then leaves that tag out.
 * cAdvOpType and iValue are always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * pkg stat 相关协议
 */
public final class TPkgStatAdvOp extends JceStruct implements Cloneable {

	public String sAdvId = "";
	public String sAdvPosId = "";
	public String sColumnId = "";
	public byte cAdvOpType = 0;
	public int iValue = 0;
	public String sChannel = "";

	public TPkgStatAdvOp() {

	}

	/**
	 * Parameters follow tag order; for example, sChannel becomes tag 5.
	 */
	public TPkgStatAdvOp(String sAdvId, String sAdvPosId, String sColumnId,
			byte cAdvOpType, int iValue, String sChannel) {
		this.sAdvId = sAdvId;
		this.sAdvPosId = sAdvPosId;
		this.sColumnId = sColumnId;
		this.cAdvOpType = cAdvOpType;
		this.iValue = iValue;
		this.sChannel = sChannel;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != sAdvId) {
			_os.write(sAdvId, 0);
		}
		if (null != sAdvPosId) {
			_os.write(sAdvPosId, 1);
		}
		if (null != sColumnId) {
			_os.write(sColumnId, 2);
		}
		_os.write(cAdvOpType, 3);
		_os.write(iValue, 4);
		if (null != sChannel) {
			_os.write(sChannel, 5);
		}
	}

	/**
	 * Each read is optional. The byte and the int pass their current value as the fallback, so on
	 * an instance built with the full constructor an absent tag keeps the value the constructor
	 * set.
	 */
	public void readFrom(JceInputStream _is) {
		sAdvId = _is.readString(0, false);
		sAdvPosId = _is.readString(1, false);
		sColumnId = _is.readString(2, false);
		cAdvOpType = _is.read(cAdvOpType, 3, false);
		iValue = _is.read(iValue, 4, false);
		sChannel = _is.readString(5, false);
	}
}
