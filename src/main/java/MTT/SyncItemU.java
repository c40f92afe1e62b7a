/*
 * Serializes one synced item with JCE tags 0 to 7. Two id strings and a nested SyncDataU are
 * written only when not null. The version, operation, timestamp, order and deletion fields are
 * always written. readFrom follows the same tag order, and every field is optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SyncItemU extends JceStruct {

	public String sServerId = "";
	public String sClientId = "";
	public SyncDataU stData = null;
	public long lVer = 0;
	public int iOpt = 0;
	public long lLastOptTime = 0;
	public int iOrder = 0;
	public boolean bDeleted = false;

	public SyncItemU() {
	}

	public void writeTo(JceOutputStream _os) {
		if (null != sServerId) {
			_os.write(sServerId, 0);
		}
		if (null != sClientId) {
			_os.write(sClientId, 1);
		}
		if (null != stData) {
			_os.write(stData, 2);
		}
		// Primitives have no null state, so tags 3 to 7 appear in every encoding, even at their
		// zero defaults.
		_os.write(lVer, 3);
		_os.write(iOpt, 4);
		_os.write(lLastOptTime, 5);
		_os.write(iOrder, 6);
		_os.write(bDeleted, 7);
	}

	static SyncDataU cache_stData;

	public void readFrom(JceInputStream _is) {
		// Strings take no fallback argument. The primitives below pass their current value as the
		// fallback for an absent tag.
		sServerId = _is.readString(0, false);
		sClientId = _is.readString(1, false);
		if (null == cache_stData) {
			cache_stData = new SyncDataU();
		}
		stData = (SyncDataU) _is.read(cache_stData, 2, false);
		lVer = _is.read(lVer, 3, false);
		iOpt = _is.read(iOpt, 4, false);
		lLastOptTime = _is.read(lLastOptTime, 5, false);
		iOrder = _is.read(iOrder, 6, false);
		bDeleted = _is.read(bDeleted, 7, false);
	}
}
