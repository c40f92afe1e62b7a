/*
 * Describes one app's part of a push request: an app id, a binary payload, a cookie-valid flag,
 * display info, a last receive time and a feature string, as JCE tags 0 to 5. Only wAppId is
 * required on read, and null reference fields are skipped on write.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PushAppReqList extends JceStruct {

	public short wAppId = 0;
	public byte[] vData = null;
	/**
	 * Defaults to 1, and because the field's own value is passed as the read default, a stream
	 * without tag 2 leaves it at 1.
	 */
	public byte bValidCookie = 1;
	public BrokerDisplayInfo stDisplayInfo = null;
	public int iLastRecvTime = 0;
	public byte[] sFeatureString = null;

	static byte[] cacheVData;
	static BrokerDisplayInfo cacheStDisplayInfo;
	static byte[] cacheSFeatureString;

	public PushAppReqList() {
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(wAppId, 0);
		if (vData != null) {
			_os.write(vData, 1);
		}
		_os.write(bValidCookie, 2);
		if (stDisplayInfo != null) {
			_os.write(stDisplayInfo, 3);
		}
		_os.write(iLastRecvTime, 4);
		if (sFeatureString != null) {
			_os.write(sFeatureString, 5);
		}
	}

	public void readFrom(JceInputStream _is) {
		wAppId = _is.read(wAppId, 0, true);
		if (cacheVData == null) {
			cacheVData = new byte[] { (byte) 0 };
		}
		vData = _is.read(cacheVData, 1, false);
		bValidCookie = _is.read(bValidCookie, 2, false);
		// The cached BrokerDisplayInfo is only a type prototype for decoding tag 3, shared by all
		// instances.
		if (cacheStDisplayInfo == null) {
			cacheStDisplayInfo = new BrokerDisplayInfo();
		}
		stDisplayInfo = (BrokerDisplayInfo) _is.read(cacheStDisplayInfo, 3,
				false);
		iLastRecvTime = _is.read(iLastRecvTime, 4, false);
		if (cacheSFeatureString == null) {
			cacheSFeatureString = new byte[] { (byte) 0 };
		}
		sFeatureString = _is.read(cacheSFeatureString, 5, false);
	}

}
