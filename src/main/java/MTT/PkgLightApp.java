/*
 * Holds a light app entry: appId, appName, iconUrl, the long addTimes, url, appDesc and
 * startupMode, as tags 0 to 6. The ints and the long are always written and strings are dropped
 * when null, while readFrom reads the same tags in the same order.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgLightApp extends JceStruct {

	public PkgLightApp() {
		appId = 0;
		appName = "";
		iconUrl = "";
		addTimes = 0;
		url = "";
		appDesc = "";
		startupMode = 0;
	}

	public int appId = 0;
	public String appName = "";
	public String iconUrl = "";
	public long addTimes = 0;
	public String url = "";
	public String appDesc = "";
	public int startupMode = 0;

	public void writeTo(JceOutputStream _os) {
		_os.write(appId, 0);
		if (null != appName) {
			_os.write(appName, 1);
		}
		if (null != iconUrl) {
			_os.write(iconUrl, 2);
		}
		_os.write(addTimes, 3);
		if (null != url) {
			_os.write(url, 4);
		}
		if (null != appDesc) {
			_os.write(appDesc, 5);
		}
		// startupMode is written as a bare int, and its values are not checked here.
		_os.write(startupMode, 6);
	}

	public void readFrom(JceInputStream _is) {
		appId = _is.read(appId, 0, false);
		appName = _is.readString(1, false);
		iconUrl = _is.readString(2, false);
		addTimes = _is.read(addTimes, 3, false);
		url = _is.readString(4, false);
		appDesc = _is.readString(5, false);
		startupMode = _is.read(startupMode, 6, false);
	}
}
