/*
 * Holds one column statistic entry as a JCE struct: sColumnId at tag 0, the two byte codes and
 * iValue at tags 1 to 3, and sChannel at tag 4. readFrom decodes the same tags, each one optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TPkgStatColumnOp extends JceStruct implements Cloneable {

	public String sColumnId = "";
	public byte cColumnOpType = 0;
	public byte cType = 0;
	public int iValue = 0;
	public String sChannel = "";

	public TPkgStatColumnOp() {

	}

	public TPkgStatColumnOp(String sColumnId, byte cColumnOpType, byte cType,
			int iValue, String sChannel) {
		this.sColumnId = sColumnId;
		this.cColumnOpType = cColumnOpType;
		this.cType = cType;
		this.iValue = iValue;
		this.sChannel = sChannel;
	}

	/**
	 * Only the two strings can be skipped. A null sColumnId drops tag 0, while the tags that
	 * follow keep their numbers.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != sColumnId) {
			_os.write(sColumnId, 0);
		}
		_os.write(cColumnOpType, 1);
		_os.write(cType, 2);
		_os.write(iValue, 3);
		if (null != sChannel) {
			_os.write(sChannel, 4);
		}
	}

	public void readFrom(JceInputStream _is) {
		sColumnId = _is.readString(0, false);
		cColumnOpType = _is.read(cColumnOpType, 1, false);
		cType = _is.read(cType, 2, false);
		iValue = _is.read(iValue, 3, false);
		sChannel = _is.readString(4, false);
	}
}
