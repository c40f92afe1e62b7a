/*
 * Holds the related-software reply: a page of PkgSoftBase items at tag 0, the hasMore flag at tag
 * 1 and the opaque nextPage bytes at tag 2. hasMore defaults to true and is always written, while
 * the list and nextPage are skipped when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PkgRelatedSoftsResp extends JceStruct {

	static ArrayList<PkgSoftBase> cache_packages;
	static byte[] cache_nextPage;

	public PkgRelatedSoftsResp() {
		this.hasMore = true;
		this.nextPage = null;
	}

	public ArrayList<PkgSoftBase> packages = null;
	//是否还有更多
	public boolean hasMore = true;
	//下一页页码
	public byte nextPage[] = null;

	public void writeTo(JceOutputStream _os) {
		if (null != packages) {
			_os.write(packages, 0);
		}
		_os.write(hasMore, 1);
		if (null != nextPage) {
			_os.write(nextPage, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		// One sample PkgSoftBase gives the stream the list's element type.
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
	}
}
