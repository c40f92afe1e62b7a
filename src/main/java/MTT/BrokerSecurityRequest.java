/*
 * Encodes a security-check request: optional user info at tag 0, a type byte at tag 1, and URL and
 * SHA-1 strings at tags 2 and 3.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BrokerSecurityRequest extends JceStruct implements Cloneable {

	public BrokerUserInfo stUserInfo = null;
	public byte cType = 0;
	public String strUrl = "";
	public String strSha1 = "";

	public BrokerSecurityRequest() {
	}

	public void writeTo(JceOutputStream _os) {
		if (this.stUserInfo != null) {
			_os.write(this.stUserInfo, 0);
		}
		_os.write(this.cType, 1);
		if (this.strUrl != null) {
			_os.write(this.strUrl, 2);
		}
		if (this.strSha1 != null)
			_os.write(this.strSha1, 3);
	}

	public void readFrom(JceInputStream _is) {
		if (cache_stUserInfo == null) {
			cache_stUserInfo = new BrokerUserInfo();
		}
		this.stUserInfo = ((BrokerUserInfo) _is
				.read(cache_stUserInfo, 0, false));

		// cType is the only required tag here; the other three are read as optional, and writeTo
		// omits each of them when null.
		this.cType = _is.read(this.cType, 1, true);

		this.strUrl = _is.readString(2, false);

		this.strSha1 = _is.readString(3, false);
	}

	static BrokerUserInfo cache_stUserInfo;
}
