/*
 * Pairs an int command with an optional byte argument under JCE tags 0 and 1. The two-argument
 * constructor stores the array reference as given.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 消息中携带命令
 */
public final class MessageCMD extends JceStruct {

	//命令
	public int iCMD = 0;
	//二进制命令参数
	public byte[] vData = null;

	public MessageCMD() {
	}

	public MessageCMD(int iCMD, byte[] vData) {
		this.iCMD = iCMD;
		this.vData = vData;
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iCMD, 0);
		if (null != vData) {
			_os.write(vData, 1);
		}
	}

    static byte[] cacheVData;
	
    @Override
	public void readFrom(JceInputStream _is) {
		this.iCMD = _is.read(iCMD, 0, false);
		if (cacheVData == null) {
			cacheVData = new byte[] { 0 };
			cacheVData[0] = 0;
		}
		// The shared one-byte prototype only marks tag 1 as a byte array.
		this.vData = _is.read(cacheVData, 1, false);
	}
}
