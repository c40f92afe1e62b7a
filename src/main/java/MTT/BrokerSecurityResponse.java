/*
 * Carries a security verdict: an int level and sub-level, a type string, a raw detail byte array
 * and a site description, under optional JCE tags 0 to 4. writeTo always writes the two ints and
 * skips any null string or array.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BrokerSecurityResponse extends JceStruct implements
		Cloneable {

	public int iSecurityLevel = 0;

	public String strSecurityType = "";

	public byte[] vDetailDescription = null;

	public int iSecuritySubLevel = 0;

	public String strSiteDesc = "";

	public BrokerSecurityResponse() {
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.iSecurityLevel, 0);
		if (this.strSecurityType != null) {
			_os.write(this.strSecurityType, 1);
		}
		if (this.vDetailDescription != null) {
			_os.write(this.vDetailDescription, 2);
		}
		_os.write(this.iSecuritySubLevel, 3);
		if (this.strSiteDesc != null)
			_os.write(this.strSiteDesc, 4);
	}

	public void readFrom(JceInputStream _is) {
		this.iSecurityLevel = _is.read(this.iSecurityLevel, 0, false);

		this.strSecurityType = _is.readString(1, false);
		// The byte-array template is built once and shared; its byte[] type selects the overload
		// that decodes tag 2 as raw bytes rather than as a string.
		if (cache_vDetailDescription == null) {
			cache_vDetailDescription = new byte[1];
			cache_vDetailDescription[0] = 0;
		}
		this.vDetailDescription = _is
				.read(cache_vDetailDescription, 2, false);

		this.iSecuritySubLevel = _is.read(this.iSecuritySubLevel, 3, false);

		this.strSiteDesc = _is.readString(4, false);
	}

	static byte[] cache_vDetailDescription;
}
