/*
 * Carries a request in JCE's tagged format. writeTo puts the fields under tags 0, 1 and 2, and
 * readFrom decodes the same tags back, with all three optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LightAppReq extends JceStruct {

	public AppUserInfo stAppUserInfo = null;
	public int iAppId = 0;
	public String sDataMd5 = "";

	public LightAppReq() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != stAppUserInfo) {
			_os.write(stAppUserInfo, 0);
		}
		_os.write(iAppId, 1);
		if (null != sDataMd5) {
			_os.write(sDataMd5, 2);
		}
	}

    /**
     * Built lazily on the first read and shared. It tells the reader to decode tag 0 as
     * AppUserInfo.
     */
    static AppUserInfo cacheStAppUserInfo;
	
    @Override
	public void readFrom(JceInputStream _is) {
		if (cacheStAppUserInfo == null) {
			cacheStAppUserInfo = new AppUserInfo();
		}
		this.stAppUserInfo = (AppUserInfo) _is.read(cacheStAppUserInfo, 0,
				false);
		this.iAppId = _is.read(iAppId, 1, false);
		this.sDataMd5 = _is.readString(2, false);
	}
}
