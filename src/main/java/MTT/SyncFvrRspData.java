/*
 * Encodes one sync result entry: a byte flag at tag 0 that is always written, and an FvrList at
 * tag 1 that is skipped when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SyncFvrRspData extends JceStruct {

	public byte cDelFlag = 0;
	public FvrList stList = null;

	public SyncFvrRspData() {
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(cDelFlag, 0);
		if (null != stList) {
			_os.write(stList, 1);
		}
	}

	static FvrList cache_stList;

	public void readFrom(JceInputStream _is) {
		// cDelFlag passes its current value as the fallback, so an absent tag keeps 0 on a new
		// instance.
		cDelFlag = _is.read(cDelFlag, 0, false);
		if (null == cache_stList) {
			cache_stList = new FvrList();
		}
		stList = (FvrList) _is.read(cache_stList, 1, false);
	}
}
