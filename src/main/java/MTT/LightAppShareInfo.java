/*
 * Wraps one string under JCE tag 0. The string is skipped on write when null and is optional on
 * read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LightAppShareInfo extends JceStruct {

	public String sAppid = "";

	public LightAppShareInfo() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != sAppid) {
			_os.write(sAppid, 0);
		}
	}
	
    @Override
	public void readFrom(JceInputStream _is) {
		this.sAppid = _is.readString(0, false);
	}
}
