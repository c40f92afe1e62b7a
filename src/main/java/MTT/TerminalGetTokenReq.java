/*
 * Wraps a TerminalInfo as the only field of a token request, at JCE tag 0.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TerminalGetTokenReq extends JceStruct {

	public TerminalInfo stTerminalInfo = null;

	public TerminalGetTokenReq() {
	}

	public TerminalGetTokenReq(TerminalInfo stTerminalInfo) {
		this.stTerminalInfo = stTerminalInfo;
	}

	/**
	 * Unlike the other structs here, tag 0 is written without a null check, so stTerminalInfo must
	 * be set before writeTo is called.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(stTerminalInfo, 0);
	}

	static TerminalInfo cache_stTerminalInfo;

	public void readFrom(JceInputStream _is) {
		if (null == cache_stTerminalInfo) {
			cache_stTerminalInfo = new TerminalInfo();
		}
		// The true flag marks tag 0 as required when decoding, unlike the optional reads in the
		// other structs.
		stTerminalInfo = (TerminalInfo) _is.read(cache_stTerminalInfo, 0, true);
	}
}
