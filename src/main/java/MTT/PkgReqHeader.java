/*
 * Forms the common header that the request structs send at their tag 0: guid bytes, bizId, qua,
 * apiLevel, screen size, dpi, imei, lastRespMd5 and macAddr, at tags 0 to 9. Every int is always
 * written, so a zero screen size still goes out, while byte and string fields are omitted when
 * null. readFrom mirrors writeTo tag for tag, so adding a field needs a new tag in both methods.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgReqHeader extends JceStruct {

	static byte[] cache_guid;

	public PkgReqHeader() {
		this.guid = null;
		this.bizId = 0;
		this.qua = "";
		this.apiLevel = 0;
		this.screenWidth = 0;
		this.screenHeight = 0;
		this.dpi = 0;
		this.imei = "";
		this.lastRespMd5 = "";
		this.macAddr = "";
	}

	public byte guid[] = null;
	public int bizId = 0;
	public String qua = "";
	public int apiLevel = 0;
	public int screenWidth = 0;
	public int screenHeight = 0;
	public int dpi = 0;
	public String imei = "";
	public String lastRespMd5 = "";
	public String macAddr = "";

	public void writeTo(JceOutputStream _os) {
		if (null != guid) {
			_os.write(guid, 0);
		}
		_os.write(bizId, 1);
		if (null != qua) {
			_os.write(qua, 2);
		}
		_os.write(apiLevel, 3);
		_os.write(screenWidth, 4);
		_os.write(screenHeight, 5);
		_os.write(dpi, 6);
		if (null != imei) {
			_os.write(imei, 7);
		}
		if (null != lastRespMd5) {
			_os.write(lastRespMd5, 8);
		}
		if (null != macAddr) {
			_os.write(macAddr, 9);
		}
	}

	public void readFrom(JceInputStream _is) {
		// This shared one-byte prototype only marks tag 0 as a byte array.
		if (cache_guid == null) {
			cache_guid = new byte[1];
			cache_guid[0] = 0;
		}
		guid = _is.read(cache_guid, 0, false);
		bizId = _is.read(bizId, 1, false);
		qua = _is.readString(2, false);
		apiLevel = _is.read(apiLevel, 3, false);
		screenWidth = _is.read(screenWidth, 4, false);
		screenHeight = _is.read(screenHeight, 5, false);
		dpi = _is.read(dpi, 6, false);
		imei = _is.readString(7, false);
		lastRespMd5 = _is.readString(8, false);
		macAddr = _is.readString(9, false);
	}
}
