/*
 * Pairs a LightAppBasicInfo at tag 0 with a LightAppControlInfo at tag 1; each is written only
 * when non-null and read back as an optional nested struct.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LightAppData extends JceStruct {

	public LightAppBasicInfo stBasicInfo = null;
	public LightAppControlInfo stControl = null;

	public LightAppData() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != stBasicInfo) {
			_os.write(stBasicInfo, 0);
		}
		if (null != stControl) {
			_os.write(stControl, 1);
		}
	}

    /**
     * Prototype instances shared by every LightAppData, created lazily on the first readFrom and
     * handed to the stream to tell it the nested type.
     */
    static LightAppBasicInfo cacheStBasicInfo;
    static LightAppControlInfo cacheStControl;

    @Override
	public void readFrom(JceInputStream _is) {
		if (cacheStBasicInfo == null) {
			cacheStBasicInfo = new LightAppBasicInfo();
		}
		this.stBasicInfo = (LightAppBasicInfo) _is.read(cacheStBasicInfo, 0,
				false);
		if (cacheStControl == null) {
			cacheStControl = new LightAppControlInfo();
		}
		this.stControl = (LightAppControlInfo) _is.read(cacheStControl, 1,
				false);
	}
}
