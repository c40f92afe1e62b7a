/*
 * Describes a data action: an action code, an optional list of data indexes, and paging and time
 * numbers (start index id, count, cached index id, start and end time). Only the action code at
 * tag 0 is required when reading, and the other tags fall back to the values already held.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class FvrDataAction extends JceStruct implements Cloneable {
	public int eAction = 0;
	public ArrayList<FvrDataIndex> vIndexs = null;
	public long iStartIndexID = 0;
	public int iCount = 0;
	public long iCachedIndexID = 0;
	public int iStartTime = 0;
	public int iEndTime = 0;

	public void writeTo(JceOutputStream _os) {
		_os.write(eAction, 0);
		if(vIndexs != null)
			_os.write(vIndexs, 1);
		_os.write(iStartIndexID, 2);
		_os.write(iCount, 3);
		_os.write(iCachedIndexID, 4);
		_os.write(iStartTime, 5);
		_os.write(iEndTime, 6);
	}

	static int eActionCache;
	static ArrayList<FvrDataIndex> vIndexsCache;
	static {
		eActionCache = 0;
		// The template list holds one default FvrDataIndex, so each element at tag 1 is decoded
		// with that class's own field layout.
		vIndexsCache = new ArrayList<FvrDataIndex>();
		FvrDataIndex dataIndex = new FvrDataIndex();
		vIndexsCache.add( dataIndex);
	}

	public void readFrom(JceInputStream _is) {
		eAction = _is.read(eAction, 0, true);
		vIndexs = (ArrayList<FvrDataIndex>) _is.read(vIndexsCache, 1, false);
		iStartIndexID = _is.read(iStartIndexID, 2, false);
		iCount = _is.read(iCount, 3, false);
		iCachedIndexID = _is.read(iCachedIndexID, 4, false);
		iStartTime = _is.read(iStartTime, 5, false);
		iEndTime = _is.read(iEndTime, 6, false);
	}
}
