/*
 * Carries an optional list of Group structs at tag 0, which writeTo omits when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetMbResponse extends JceStruct implements Cloneable {

	/**
	 * 服务器分组信息
	 */
	public java.util.ArrayList<Group> vGroups = null;

	public GetMbResponse() {
	}

	public void writeTo(JceOutputStream _os) {
		if (vGroups != null) {
			_os.write(vGroups, 0);
		}
	}

	static java.util.ArrayList<Group> defaultVGroups;

	public void readFrom(JceInputStream _is) {
		// The one-element prototype list only gives the decoder the Group element type and is
		// shared by all instances.
		if (null == defaultVGroups) {
			defaultVGroups = new java.util.ArrayList<Group>();
			defaultVGroups.add(new Group());
		}
		vGroups = (java.util.ArrayList<Group>) _is.read(defaultVGroups, 0,
				false);
	}
}
