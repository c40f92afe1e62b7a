/*
 * Carries a URL, a name and a default flag as JCE tags 0, 1 and 2.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LightAppControlItem extends JceStruct {

	public String sUrl = "";
	public String sName = "";
	public boolean bIsDefault = false;

	public LightAppControlItem() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		// A null string is skipped rather than written, leaving its tag absent; readFrom reads all
		// three tags as optional.
		if (null != sUrl) {
			_os.write(sUrl, 0);
		}
		if (null != sName) {
			_os.write(sName, 1);
		}
		_os.write(bIsDefault, 2);
	}

    @Override
	public void readFrom(JceInputStream _is) {
		this.sUrl = _is.readString(0, false);
		this.sName = _is.readString(1, false);
		this.bIsDefault = _is.read(bIsDefault, 2, false);
	}
}
