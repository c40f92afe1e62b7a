/*
 * Holds a LightAppData struct and a string under JCE tags 0 and 1. Null fields are left out on
 * write, and both tags are optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LightAppRsp extends JceStruct {

	public LightAppData stLightAppData = null;
	public String sDataMd5 = "";

	public LightAppRsp() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != stLightAppData) {
			_os.write(stLightAppData, 0);
		}
		if (null != sDataMd5) {
			_os.write(sDataMd5, 1);
		}
	}

    /**
     * Prototype that marks tag 0 as LightAppData. It is created on the first read.
     */
    static LightAppData cacheStLightAppData;
	
    @Override
	public void readFrom(JceInputStream _is) {
		if (cacheStLightAppData == null) {
			cacheStLightAppData = new LightAppData();
		}
		this.stLightAppData = (LightAppData) _is.read(cacheStLightAppData, 0,
				false);
		this.sDataMd5 = _is.readString(1, false);
	}
}
