/*
 * Answers a column software-list request with a page of PkgSoftBase items, paging state, and the
 * column's name, type and description. Unlike the other structs, its tags start at 1 and run from
 * 1 to 7, so any peer must use the same numbering. Null reference fields are omitted on write,
 * while the booleans and columnType are always sent.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PkgColumnSoftListResp extends JceStruct {

	static ArrayList<PkgSoftBase> cache_packages;
	static byte[] cache_nextPage;
	static int cache_columnType;

	public PkgColumnSoftListResp() {
		this.hasMore = true;
		this.nextPage = null;
		this.columnName = "";
		this.columnType = 0;
		this.hasAdv = true;
		this.topicDesc = "";
	}

	public ArrayList<PkgSoftBase> packages = null;
	public boolean hasMore = true;
	public byte nextPage[] = null;
	public String columnName = "";
	/**
	 * This is sent as a bare int, and nothing here checks it against the PkgColumnType constants.
	 */
	public int columnType = 0;
	public boolean hasAdv = true;
	public String topicDesc = "";

	public void writeTo(JceOutputStream _os) {
		if (null != packages) {
			_os.write(packages, 1);
		}
		_os.write(hasMore, 2);
		if (null != nextPage) {
			_os.write(nextPage, 3);
		}
		if (null != columnName) {
			_os.write(columnName, 4);
		}
		_os.write(columnType, 5);
		_os.write(hasAdv, 6);
		if (null != topicDesc) {
			_os.write(topicDesc, 7);
		}
	}

	public void readFrom(JceInputStream _is) {
		// This shared one-element sample list lets the stream know it must build PkgSoftBase
		// elements for tag 1.
		if (cache_packages == null) {
			cache_packages = new ArrayList<PkgSoftBase>();
			PkgSoftBase softBase = new PkgSoftBase();
			cache_packages.add(softBase);
		}
		packages = (ArrayList<PkgSoftBase>) _is.read(cache_packages, 1, false);
		hasMore = _is.read(hasMore, 2, false);
		if (cache_nextPage == null) {
			cache_nextPage = new byte[1];
			cache_nextPage[0] = 0;
		}
		nextPage = _is.read(cache_nextPage, 3, false);
		columnName = _is.readString(4, false);
		columnType = _is.read(columnType, 5, false);
		hasAdv = _is.read(hasAdv, 6, false);
		topicDesc = _is.readString(7, false);
	}
}
