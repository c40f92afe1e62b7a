/*
 * Encodes a request of a user base struct, a mode int and two strings at tags 0 to 3, all
 * optional; null references are not written, and readFrom restores the fields in the same tag
 * order.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetMbRequest extends JceStruct implements Cloneable {

	public CommUserBase stUb = null;

	public int eMode = 0;

	public String sid = "";

	public String sDeviceName = "";

	public GetMbRequest() {
	}

	public void writeTo(JceOutputStream _os) {
		if (stUb != null) {
			_os.write(stUb, 0);
		}
		_os.write(eMode, 1);
		if (sid != null) {
			_os.write(sid, 2);
		}
		if (sDeviceName != null) {
			_os.write(sDeviceName, 3);
		}
	}

	static CommUserBase defaultStUb;

	static int defaultEMode = 0;

	public void readFrom(JceInputStream _is) {
		if (null == defaultStUb) {
			defaultStUb = new CommUserBase();
		}
		stUb = (CommUserBase) _is.read(defaultStUb, 0, false);
		// eMode keeps its current value when tag 1 is absent.
		eMode = _is.read(eMode, 1, false);
		sid = _is.readString(2, false);
		sDeviceName = _is.readString(3, false);
	}
}
