/*
 * Holds MHT file fetch details: name, MD5 string, URL, total and current length, create and update
 * time strings, a list of user index entries, a slice count, and title, source, summary and MHT
 * URL strings. All thirteen tags are optional, so writeTo omits null references and readFrom
 * accepts any subset of tags 0 to 12.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class FvrMHTFileFetch extends JceStruct implements Cloneable {
	public String sName = "";
	public String sMD5 = "";
	public String sUrl = "";
	public long iFileLen = 0;
	public long iCurrentLen = 0;
	public String sCreatTime = "";
	public String sUpdateTime = "";
	public ArrayList<FvrMHTUserIndex> vFvrMHTUserIndex = null;
	/**
	 * Despite the s prefix this is a long, written and read as a number at tag 8.
	 */
	public long sliceNum = 0;
	public String sTitle = "";
	public String sFrom = "";
	public String sSummaryText = "";
	public String sMHTUrl = "";

	public void writeTo(JceOutputStream _os) {
		if(sName != null)
			_os.write(sName, 0);
		if(sMD5 != null)
			_os.write(sMD5, 1);
		if(sUrl != null)
			_os.write(sUrl, 2);
		_os.write(iFileLen, 3);
		_os.write(iCurrentLen, 4);
		if(sCreatTime != null)
			_os.write(sCreatTime, 5);
		if(sUpdateTime != null)
			_os.write(sUpdateTime, 6);
		if(vFvrMHTUserIndex != null)
			_os.write(vFvrMHTUserIndex, 7);
		_os.write(sliceNum, 8);
		if(sTitle != null)
			_os.write(sTitle, 9);
		if(sFrom != null)
			_os.write(sFrom, 10);
		if(sSummaryText != null)
			_os.write(sSummaryText, 11);
		if(sMHTUrl != null)
			_os.write(sMHTUrl, 12);
	}

	static ArrayList<FvrMHTUserIndex> vFvrMHTUserIndexCache;
	static {
		// The single FvrMHTUserIndex in this list is the template read uses to decode the elements
		// at tag 7. It is created once and shared by all instances.
		vFvrMHTUserIndexCache = new ArrayList<FvrMHTUserIndex>();
		FvrMHTUserIndex userIndex = new FvrMHTUserIndex();
		vFvrMHTUserIndexCache.add( userIndex);
	}

	public void readFrom(JceInputStream _is) {
		sName = _is.readString(0, false);
		sMD5 = _is.readString(1, false);
		sUrl = _is.readString(2, false);
		iFileLen = _is.read(iFileLen, 3, false);
		iCurrentLen = _is.read(iCurrentLen, 4, false);
		sCreatTime = _is.readString(5, false);
		sUpdateTime = _is.readString(6, false);
		vFvrMHTUserIndex = (ArrayList<FvrMHTUserIndex>) _is.read(vFvrMHTUserIndexCache, 7, false);
		sliceNum = _is.read(sliceNum, 8, false);
		sTitle = _is.readString(9, false);
		sFrom = _is.readString(10, false);
		sSummaryText = _is.readString(11, false);
		sMHTUrl = _is.readString(12, false);
	}
}
