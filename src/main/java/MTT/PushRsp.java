/*
 * Server reply to a push poll: a return code, the next poll interval, a list of PushData messages,
 * a keep-alive flag, a cookie and a data version, as JCE tags 0 to 5. Only eRtnCode is required
 * when decoding, and null reference fields are skipped on write.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PushRsp extends JceStruct {

	public int eRtnCode = 0;
	public int iNextInterval = 0;
	public ArrayList<PushData> vMsgData = null;
	/**
	 * Defaults to 1 and keeps that value after readFrom when tag 3 is absent.
	 */
	public byte cKeepAlive = 1;
	public byte[] vCookie = null;
	public byte[] vDataVer = null;

	static int cacheERtnCode;
	static ArrayList<PushData> cacheVMsgData;
	static byte[] cacheVCookie;
	static byte[] cacheVDataVer;

	public PushRsp() {
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(eRtnCode, 0);
		_os.write(iNextInterval, 1);
		if (vMsgData != null) {
			_os.write(vMsgData, 2);
		}
		_os.write(cKeepAlive, 3);
		if (vCookie != null) {
			_os.write(vCookie, 4);
		}
		if (vDataVer != null) {
			_os.write(vDataVer, 5);
		}
	}

	public void readFrom(JceInputStream _is) {
		eRtnCode = _is.read(eRtnCode, 0, true);
		iNextInterval = _is.read(iNextInterval, 1, false);
		// The prototype list with one PushData tells the decoder to decode each element of tag 2
		// as PushData; it is created once and shared.
		if (cacheVMsgData == null) {
			cacheVMsgData = new ArrayList<PushData>();
			cacheVMsgData.add(new PushData());
		}
		vMsgData = (ArrayList<PushData>) _is.read(cacheVMsgData, 2, false);
		cKeepAlive = _is.read(cKeepAlive, 3, false);
		if (cacheVCookie == null) {
			cacheVCookie = new byte[] { (byte) 0 };
		}
		vCookie = _is.read(cacheVCookie, 4, false);
		if (cacheVDataVer == null) {
			cacheVDataVer = new byte[] { (byte) 0 };
		}
		vDataVer = _is.read(cacheVDataVer, 5, false);
	}

}
