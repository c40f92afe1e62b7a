/*
 * Holds an entry with a byte id, four ints and two strings as JCE tags 0 to 6. The ints are always
 * written and the references only when non-null, and every tag is optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MbItem extends JceStruct {

	public byte[] vMbId = null;
	public int eMode = 0;
	public int eStatus = 0;
	public String sDeviceName = "";
	public int eDeviceType = 0;
	public int iUseTimes = 0;
	public String sQua = "";

	public MbItem() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != vMbId) {
			_os.write(vMbId, 0);
		}
		_os.write(eMode, 1);
		_os.write(eStatus, 2);
		if (null != sDeviceName) {
			_os.write(sDeviceName, 3);
		}
		_os.write(eDeviceType, 4);
		_os.write(iUseTimes, 5);
		if (null != sQua) {
			_os.write(sQua, 6);
		}
	}

    static byte[] cacheVMbId;
	static int cacheEMode;
	static int cacheEStatus;
	static int cacheEDeviceType;
	
    @Override
	public void readFrom(JceInputStream _is) {
		// Built once and shared; the one-byte array only marks tag 0 as a byte array.
		if (cacheVMbId == null) {
			cacheVMbId = new byte[] { 0 };
			cacheVMbId[0] = 0;
		}
		this.vMbId = _is.read(cacheVMbId, 0, false);
		// Each int read falls back to the field's current value, so missing tags leave 0 on a
		// fresh object.
		this.eMode = _is.read(eMode, 1, false);
		this.eStatus = _is.read(eStatus, 2, false);
		this.sDeviceName = _is.readString(3, false);
		this.eDeviceType = _is.read(eDeviceType, 4, false);
		this.iUseTimes = _is.read(iUseTimes, 5, false);
		this.sQua = _is.readString(6, false);
	}
}
