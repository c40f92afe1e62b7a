/*
 * Holds five string fields as JCE tags 0 to 4, in declaration order. writeTo skips null strings
 * and readFrom treats every tag as optional, so a peer may send any subset.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LightReadInfo extends JceStruct {

	public String sAppCid = "";
	public String sAppSid = "";
	public String sType = "";
	public String sCid = "";
	public String sTitle = "";

	public LightReadInfo() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != sAppCid) {
			_os.write(sAppCid, 0);
		}
		if (null != sAppSid) {
			_os.write(sAppSid, 1);
		}
		if (null != sType) {
			_os.write(sType, 2);
		}
		if (null != sCid) {
			_os.write(sCid, 3);
		}
		if (null != sTitle) {
			_os.write(sTitle, 4);
		}
	}
	
    /**
     * These tags must match the ones in writeTo; changing only one side breaks round-tripping.
     */
    @Override
	public void readFrom(JceInputStream _is) {
		this.sAppCid = _is.readString(0, false);
		this.sAppSid = _is.readString(1, false);
		this.sType = _is.readString(2, false);
		this.sCid = _is.readString(3, false);
		this.sTitle = _is.readString(4, false);
	}
}
