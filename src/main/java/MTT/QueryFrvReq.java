/*
 * Query request with a user base, a query word, a start index, a count, a list of picture match
 * entries and a flag, encoded as JCE tags 0 to 5. Null references are skipped on write and every
 * tag is optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class QueryFrvReq extends JceStruct implements Cloneable {

	public FrvUserBase fub = null;
	public String sQueryWord = "";
	public long iStartIndexID = 0;
	public int iCount = 0;
	public ArrayList<FrvPicMatchInfo> vPicMatchInfo = null;
	/**
	 * Defaults to true and stays true after readFrom when tag 5 is absent.
	 */
	public boolean bIsSuportMHT = true;

	static FrvUserBase cacheFub;
	static ArrayList<FrvPicMatchInfo> cacheVPicMatchInfo;

	public QueryFrvReq() {
	}

	public void writeTo(JceOutputStream _os) {
		if (fub != null) {
			_os.write(fub, 0);
		}
		if (sQueryWord != null) {
			_os.write(sQueryWord, 1);
		}
		_os.write(iStartIndexID, 2);
		_os.write(iCount, 3);
		if (vPicMatchInfo != null) {
			_os.write(vPicMatchInfo, 4);
		}
		_os.write(bIsSuportMHT, 5);
	}

	public void readFrom(JceInputStream _is) {
		if (cacheFub == null) {
			cacheFub = new FrvUserBase();
		}
		fub = (FrvUserBase) _is.read(cacheFub, 0, false);
		sQueryWord = _is.readString(1, false);
		// iStartIndexID is a long, so it goes through the long overload with its current value as
		// the default for a missing tag.
		iStartIndexID = _is.read(iStartIndexID, 2, false);
		iCount = _is.read(iCount, 3, false);
		if (cacheVPicMatchInfo == null) {
			cacheVPicMatchInfo = new ArrayList<FrvPicMatchInfo>();
			cacheVPicMatchInfo.add(new FrvPicMatchInfo());
		}
		vPicMatchInfo = (ArrayList<FrvPicMatchInfo>) _is.read(
				cacheVPicMatchInfo, 4, false);
		bIsSuportMHT = _is.read(bIsSuportMHT, 5, false);
	}

}
