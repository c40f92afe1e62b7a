/*
 * Pairs an operation code with a count, as JCE tags 0 and 1.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ReadOpInfo extends JceStruct implements Cloneable {

	public int eOp = 0;
	public int iCount = 0;

	static int cacheEOp;

	public ReadOpInfo() {
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(eOp, 0);
		_os.write(iCount, 1);
	}

	public void readFrom(JceInputStream _is) {
		// Both tags are required, so decoding fails when either is missing.
		eOp = _is.read(eOp, 0, true);
		iCount = _is.read(iCount, 1, true);
	}

}
