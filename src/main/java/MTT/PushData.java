/*
 * One pushed message: app and message ids, a type, a binary payload, caching, feedback and remind
 * flags, a user id string and a priority, as JCE tags 0 to 8. Only iAppId is required when
 * decoding.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PushData extends JceStruct {

	public int iAppId = 0;
	public int cMsgType = 0;
	public byte[] vbData = null;
	public byte cCacheMsg = 0;
	public int iMsgId = 0;
	public byte cNeedFeedBack = 0;
	public String sUid = "";
	public byte cRemindFlag = 0;
	/**
	 * Priority defaults to 1 and stays 1 after readFrom if tag 8 is absent.
	 */
	public byte cPriority = 1;

	static int cacheCMsgType;
	static byte[] cacheVbData;

	public PushData() {
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iAppId, 0);
		_os.write(cMsgType, 1);
		if (vbData != null) {
			_os.write(vbData, 2);
		}
		_os.write(cCacheMsg, 3);
		_os.write(iMsgId, 4);
		_os.write(cNeedFeedBack, 5);
		// sUid starts as an empty string, so this check skips tag 6 only when a caller has set it
		// to null.
		if (sUid != null) {
			_os.write(sUid, 6);
		}
		_os.write(cRemindFlag, 7);
		_os.write(cPriority, 8);
	}

	public void readFrom(JceInputStream _is) {
		iAppId = _is.read(iAppId, 0, true);
		cMsgType = _is.read(cMsgType, 1, false);
		if (cacheVbData == null) {
			cacheVbData = new byte[] { (byte) 0 };
		}
		vbData = _is.read(cacheVbData, 2, false);
		cCacheMsg = _is.read(cCacheMsg, 3, false);
		iMsgId = _is.read(iMsgId, 4, false);
		cNeedFeedBack = _is.read(cNeedFeedBack, 5, false);
		sUid = _is.readString(6, false);
		cRemindFlag = _is.read(cRemindFlag, 7, false);
		cPriority = _is.read(cPriority, 8, false);
	}

}
