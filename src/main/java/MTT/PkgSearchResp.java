/*
 * Holds a search reply with two result lists, PkgSoftBase packages at tag 0 and PkgLightApp
 * entries at tag 3, plus hasMore at tag 1 and opaque nextPage bytes at tag 2. Either list may be
 * null and is then omitted, while hasMore is always written. Each list needs its own static
 * one-element template, which is created lazily on the first read and shared by all instances.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PkgSearchResp extends JceStruct {

	static ArrayList<PkgSoftBase> cache_packages;
	static byte[] cache_nextPage;
	static ArrayList<PkgLightApp> cache_lightApps;

	public PkgSearchResp() {
		this.packages = null;
		this.hasMore = true;
		this.nextPage = null;
		this.lightApps = null;
	}

	public ArrayList<PkgSoftBase> packages = null;
	//是否还有更多
	public boolean hasMore = true;
	//下一页页码
	public byte nextPage[] = null;
	public ArrayList<PkgLightApp> lightApps = null;

	public void writeTo(JceOutputStream _os) {
		if (null != packages) {
			_os.write(packages, 0);
		}
		_os.write(hasMore, 1);
		if (null != nextPage) {
			_os.write(nextPage, 2);
		}
		if (null != lightApps) {
			_os.write(lightApps, 3);
		}
	}

	public void readFrom(JceInputStream _is) {
		if (cache_packages == null) {
			cache_packages = new ArrayList<PkgSoftBase>();
			PkgSoftBase softBase = new PkgSoftBase();
			cache_packages.add(softBase);
		}
		packages = (ArrayList<PkgSoftBase>) _is.read(cache_packages, 0, false);
		hasMore = _is.read(hasMore, 1, false);
		if (cache_nextPage == null) {
			cache_nextPage = new byte[1];
			cache_nextPage[0] = 0;
		}
		nextPage = _is.read(cache_nextPage, 2, false);
		// This list needs a separate template because its elements are PkgLightApp, not
		// PkgSoftBase.
		if (cache_lightApps == null) {
			cache_lightApps = new ArrayList<PkgLightApp>();
			PkgLightApp lightApp = new PkgLightApp();
			cache_lightApps.add(lightApp);
		}
		lightApps = (ArrayList<PkgLightApp>) _is.read(cache_lightApps, 3, false);
	}
}
