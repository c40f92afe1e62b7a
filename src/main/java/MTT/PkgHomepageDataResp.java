/*
 * Carries the homepage reply: a PkgRespHeader, a list of PkgColumn entries and a default column
 * id, at tags 0, 1 and 2. Each field is optional, so null fields are not written and readFrom does
 * not require any tag.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PkgHomepageDataResp extends JceStruct {

	static PkgRespHeader cache_header;
	static ArrayList<PkgColumn> cache_columns;

	public PkgHomepageDataResp() {
		header = null;
		columns = null;
		defaultColumnId = "";
	}

	public PkgRespHeader header = null;
	public ArrayList<PkgColumn> columns = null;
	public String defaultColumnId = "";

	public void writeTo(JceOutputStream _os) {
		if (null != header) {
			_os.write(header, 0);
		}
		if (null != columns) {
			_os.write(columns, 1);
		}
		if (null != defaultColumnId) {
			_os.write(defaultColumnId, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		if (cache_header == null) {
			cache_header = new PkgRespHeader();
		}
		header = (PkgRespHeader) _is.read(cache_header, 0, false);
		// The sample list with one PkgColumn gives the stream the element type; it is built on the
		// first read by any instance and kept for every later one.
		if (cache_columns == null) {
			cache_columns = new ArrayList<PkgColumn>();
			PkgColumn column = new PkgColumn();
			cache_columns.add(column);
		}
		columns = (ArrayList<PkgColumn>) _is.read(cache_columns, 1, false);
		defaultColumnId = _is.readString(2, false);
	}
}
