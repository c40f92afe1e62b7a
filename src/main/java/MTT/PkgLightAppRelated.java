/*
 * Holds a reduced light-app record with appId, appName, startupMode and url at tags 0 to 3.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgLightAppRelated extends JceStruct {

	public PkgLightAppRelated() {
		// appId starts at -1 rather than 0. An instance whose id is never set, or whose read finds
		// no tag 0 and keeps the current value, still writes -1.
		appId = -1;
		appName = "";
		startupMode = 0;
		url = "";
	}

	public int appId = -1;
	public String appName = "";
	public int startupMode = 0;
	public String url = "";

	public void writeTo(JceOutputStream _os) {
		_os.write(appId, 0);
		if (null != appName) {
			_os.write(appName, 1);
		}
		_os.write(startupMode, 2);
		if (null != url) {
			_os.write(url, 3);
		}
	}

	public void readFrom(JceInputStream _is) {
		appId = _is.read(appId, 0, false);
		appName = _is.readString(1, false);
		startupMode = _is.read(startupMode, 2, false);
		url = _is.readString(3, false);
	}
}
