/*
 * Reports what happened to one pushed message, keyed by app and message id: display status, click
 * position and status, a report bit and how it was opened. All seven fields are always written as
 * JCE tags 0 to 6, and all are optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PushReportMsg extends JceStruct {

	/**
	 * Named values for cOpenType; the field's default of -1 is neither of them.
	 */
	public static final byte OPEN_TYPE_LIGHTAPP = 1;
	public static final byte OPEN_TYPE_WEBAPP = 0;

	public int iAppId = 0;
	public int iMsgId = 0;
	public int eShowStatus = -1;
	public int eCPosition = -1;
	public int eClickStatus = -1;
	public byte cReportbit = 0;
	public byte cOpenType = -1;

	static int cacheEShowStatus;
	static int cacheECPosition;
	static int cacheEClickStatus;

	public PushReportMsg() {
	}

	public PushReportMsg(int iAppId, int iMsgId, int eShowStatus,
			int eCPosition, int eClickStatus, byte cReportbit, byte cOpenType) {
		this.iAppId = iAppId;
		this.iMsgId = iMsgId;
		this.eShowStatus = eShowStatus;
		this.eCPosition = eCPosition;
		this.eClickStatus = eClickStatus;
		this.cReportbit = cReportbit;
		this.cOpenType = cOpenType;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iAppId, 0);
		_os.write(iMsgId, 1);
		_os.write(eShowStatus, 2);
		_os.write(eCPosition, 3);
		_os.write(eClickStatus, 4);
		_os.write(cReportbit, 5);
		_os.write(cOpenType, 6);
	}

	public void readFrom(JceInputStream _is) {
		iAppId = _is.read(iAppId, 0, false);
		iMsgId = _is.read(iMsgId, 1, false);
		// A missing tag keeps whatever the field held before, so on a fresh object the three
		// status fields stay -1.
		eShowStatus = _is.read(eShowStatus, 2, false);
		eCPosition = _is.read(eCPosition, 3, false);
		eClickStatus = _is.read(eClickStatus, 4, false);
		cReportbit = _is.read(cReportbit, 5, false);
		cOpenType = _is.read(cOpenType, 6, false);
	}

}
