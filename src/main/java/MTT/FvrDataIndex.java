/*
 * Indexes one stored item: id, type, creation time, resource id, flag and the id of the next
 * entry, plus optional nested attribute info, a tag list and file info. readFrom requires tags 0,
 * 2 and 3. The nested structs decode through their own readFrom using the static templates.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class FvrDataIndex extends JceStruct implements Cloneable {
	public long iIndexID = 0;
	public int eFvrType = 0;
	public int iCreateTime = 0;
	public String sResourceID = "";
	public int eFlag = 0;
	public long iNextIndexID = 0;
	public FvrFileAttributeInfo stAttri = null;
	public ArrayList<FrvTagInfo> vTag = null;
	public FvrMHTFileFetch stFileInfo = null;

	public void writeTo(JceOutputStream _os) {
		_os.write(iIndexID, 0);
		_os.write(eFvrType, 1);
		_os.write(iCreateTime, 2);
		// sResourceID is written with no null check, and readFrom treats tag 3 as required.
		// Callers must set it before writing.
		_os.write(sResourceID, 3);
		_os.write(eFlag, 4);
		_os.write(iNextIndexID, 5);
		if(stAttri != null)
			_os.write(stAttri, 6);
		// Tag 7 is skipped. The tag list uses tag 8 and the file info uses tag 9.
		if(vTag != null)
			_os.write(vTag, 8);
		if(stFileInfo != null)
			_os.write(stFileInfo, 9);
	}

	static int eFvrTypeCache;
	static int eFlagCache;
	static ArrayList<FrvTagInfo> vTagCache;
	static FvrFileAttributeInfo stAttriCache;
	static FvrMHTFileFetch stFileInfoCache;
	static {
		eFvrTypeCache = 0;
		eFlagCache = 0;
		vTagCache = new ArrayList<FrvTagInfo>();
		FrvTagInfo tagInfo = new FrvTagInfo();
		vTagCache.add( tagInfo);
		// Single shared template instances tell read which struct types to decode at tags 6 and 9.
		stAttriCache = new FvrFileAttributeInfo();
		stFileInfoCache = new FvrMHTFileFetch();
	}

	public void readFrom(JceInputStream _is) {
		iIndexID = _is.read(iIndexID, 0, true);
		eFvrType = _is.read(eFvrType, 1, false);
		iCreateTime = _is.read(iCreateTime, 2, true);
		sResourceID = _is.readString(3, true);
		eFlag = _is.read(eFlag, 4, false);
		iNextIndexID = _is.read(iNextIndexID, 5, false);
		stAttri = (FvrFileAttributeInfo)_is.read(stAttriCache, 6, false);
		vTag = (ArrayList<FrvTagInfo>) _is.read(vTagCache, 8, false);
		stFileInfo = (FvrMHTFileFetch)_is.read(stFileInfoCache, 9, false);
	}
}
