/*
 * Query result: a list of FvrList entries under tag 0 and a total count under tag 2, both optional
 * on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class QueryFrvRsp extends JceStruct implements Cloneable {

	public ArrayList<FvrList> vList = null;
	public int iTotalCount = 0;

	static ArrayList<FvrList> cacheVList;

	public QueryFrvRsp() {
	}

	public void writeTo(JceOutputStream _os) {
		if (vList != null) {
			_os.write(vList, 0);
		}
		// Tag 1 is not used; the count goes at tag 2 on both write and read, so the peer must
		// agree.
		_os.write(iTotalCount, 2);
	}

	public void readFrom(JceInputStream _is) {
		if (cacheVList == null) {
			cacheVList = new ArrayList<FvrList>();
			cacheVList.add(new FvrList());
		}
		vList = (ArrayList<FvrList>) _is.read(cacheVList, 0, false);
		iTotalCount = _is.read(iTotalCount, 2, false);
	}

}
