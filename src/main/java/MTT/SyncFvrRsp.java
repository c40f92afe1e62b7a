/*
 * Wraps a sync response as a JCE struct holding one list of result entries under tag 0. writeTo
 * skips the list when it is null, and readFrom does not require it.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SyncFvrRsp extends JceStruct {

	public ArrayList<SyncFvrRspData> vRespData = null;

	public SyncFvrRsp() {
	}

	public void writeTo(JceOutputStream _os) {
		if (null != vRespData) {
			_os.write(vRespData, 0);
		}
	}

	static ArrayList<SyncFvrRspData> cache_vRespData;

	public void readFrom(JceInputStream _is) {
		// The one-element template list tells the reader to decode each element as SyncFvrRspData;
		// the list is static and shared.
		if (null == cache_vRespData) {
			cache_vRespData = new ArrayList<SyncFvrRspData>();
			cache_vRespData.add(new SyncFvrRspData());
		}
		vRespData = (ArrayList<SyncFvrRspData>) _is.read(cache_vRespData, 0,
				false);
	}
}
