/*
 * Holds a reply made of PkgColumn entries, a more-data flag and an opaque byte paging token,
 * encoded as optional JCE fields with tags 0, 1 and 2. readFrom must keep the same tags that
 * writeTo uses.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PkgColumnChildrenResp extends JceStruct {

	static ArrayList<PkgColumn> cache_columns;

	static byte[] cache_nextPage;

	public PkgColumnChildrenResp() {
		this.hasMore = true;
		this.nextPage = null;
	}

	public ArrayList<PkgColumn> columns = null;
	public boolean hasMore = true;
	public byte nextPage[] = null;

	public void writeTo(JceOutputStream _os) {
		if (null != columns) {
			_os.write(columns, 0);
		}
		_os.write(hasMore, 1);
		if (null != nextPage) {
			_os.write(nextPage, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The template list is built once and shared by all instances. Its single sample element
		// tells the stream the list's element type, which generic erasure hides at runtime.
		if (cache_columns == null) {
			cache_columns = new ArrayList<PkgColumn>();
			PkgColumn column = new PkgColumn();
			cache_columns.add(column);
		}
		columns = (ArrayList<PkgColumn>) _is.read(cache_columns, 0, false);
		hasMore = _is.read(hasMore, 1, false);
		if (cache_nextPage == null) {
			cache_nextPage = new byte[1];
			cache_nextPage[0] = 0;
		}
		nextPage = _is.read(cache_nextPage, 2, false);
	}
}
