/*
 * Serializes three scalars as a JCE struct under tags 0 to 2, and writeTo and readFrom use the
 * same tag for each field so a written struct reads back intact.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MsgFeedBackInfo extends JceStruct {

	public int iAppId = 0;

	public int iMsgId = 0;

	public byte cFlag = 0;

	public MsgFeedBackInfo() {
	}

	public MsgFeedBackInfo(int iAppId, int iMsgId, byte cFlag) {
		this.iAppId = iAppId;
		this.iMsgId = iMsgId;
		this.cFlag = cFlag;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iAppId, 0);
		_os.write(iMsgId, 1);
		_os.write(cFlag, 2);
	}

	public void readFrom(JceInputStream _is) {
		// Every tag is optional, and the current field value is passed as the default, so a
		// missing tag leaves that field unchanged.
		this.iAppId = _is.read(iAppId, 0, false);
		this.iMsgId = _is.read(iMsgId, 1, false);
		this.cFlag = _is.read(cFlag, 2, false);
	}

}
