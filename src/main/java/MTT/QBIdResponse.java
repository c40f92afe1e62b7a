/*
 * Response holding an id center header and a QBIdStruct as JCE tags 0 and 1, written
 * unconditionally and both required on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QBIdResponse extends JceStruct {

	public IdCenterResponseHeader stRspHeader = null;
	public QBIdStruct stQBId = null;

	static IdCenterResponseHeader cacheStRspHeader;
	static QBIdStruct cacheStQBId;

	public QBIdResponse() {
	}

	public QBIdResponse(IdCenterResponseHeader stRspHeader, QBIdStruct stQBId) {
		this.stRspHeader = stRspHeader;
		this.stQBId = stQBId;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(stRspHeader, 0);
		_os.write(stQBId, 1);
	}

	public void readFrom(JceInputStream _is) {
		// The cached instances are decoding prototypes, created on the first readFrom and shared
		// by all QBIdResponse objects.
		if (cacheStRspHeader == null) {
			cacheStRspHeader = new IdCenterResponseHeader();
		}
		stRspHeader = (IdCenterResponseHeader) _is.read(cacheStRspHeader, 0,
				true);
		if (cacheStQBId == null) {
			cacheStQBId = new QBIdStruct();
		}
		stQBId = (QBIdStruct) _is.read(cacheStQBId, 1, true);
	}

}
