/*
 * Carries a sync request in JCE tagged form: writeTo emits each field under a fixed numeric tag, 0
 * to 4, and readFrom reads the same tags back, so the two methods must keep matching tag numbers
 * and types. Null object fields are left out on write, and every read is optional, so a tag may be
 * absent from the stream. The static cache_ fields are type templates that every instance shares
 * with the reader.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SyncFvrReq extends JceStruct {

	public FrvUserBase fub = null;
	public ArrayList<SyncFvrInfo> vList = null;
	public ArrayList<FrvPicMatchInfo> vPicMatchInfo = null;
	public boolean bIsSuportMHT = false;
	public ArrayList<Long> vTagList = null;

	public SyncFvrReq() {
	}

	/**
	 * Fields are written in tag order; bIsSuportMHT is a primitive, so tag 3 is always written,
	 * even when false.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != fub) {
			_os.write(fub, 0);
		}
		if (null != vList) {
			_os.write(vList, 1);
		}
		if (null != vPicMatchInfo) {
			_os.write(vPicMatchInfo, 2);
		}
		_os.write(bIsSuportMHT, 3);
		if (null != vTagList) {
			_os.write(vTagList, 4);
		}
	}

	static FrvUserBase cache_fub;
	static ArrayList<SyncFvrInfo> cache_vList;
	static ArrayList<FrvPicMatchInfo> cache_vPicMatchInfo;
	static ArrayList<Long> cache_vTagList;

	public void readFrom(JceInputStream _is) {
		// Templates are built once per class and reused by every instance. Each list holds one
		// element so the reader knows which element type to decode; for example, cache_vTagList
		// holds a single 0L to mark a list of longs.
		if (null == cache_fub) {
			cache_fub = new FrvUserBase();
		}
		fub = (FrvUserBase) _is.read(cache_fub, 0, false);
		if (null == cache_vList) {
			ArrayList<SyncFvrInfo> cache = new ArrayList<SyncFvrInfo>();
			cache.add(new SyncFvrInfo());
			cache_vList = cache;
		}
		vList = (ArrayList<SyncFvrInfo>) _is.read(cache_vList, 1, false);
		if (null == cache_vPicMatchInfo) {
			ArrayList<FrvPicMatchInfo> cache = new ArrayList<FrvPicMatchInfo>();
			cache.add(new FrvPicMatchInfo());
			cache_vPicMatchInfo = cache;
		}
		vPicMatchInfo = (ArrayList<FrvPicMatchInfo>) _is.read(
				cache_vPicMatchInfo, 2, false);
		// The boolean passes its current value as the fallback for an absent tag 3.
		bIsSuportMHT = _is.read(bIsSuportMHT, 3, false);
		if (null == cache_vTagList) {
			ArrayList<Long> cache = new ArrayList<Long>();
			cache.add(0L);
			cache_vTagList = cache;
		}
		vTagList = (ArrayList<Long>) _is.read(cache_vTagList, 4, false);
	}
}
