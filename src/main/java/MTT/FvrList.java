/*
 * A list entry that combines index data (id, creation time, resource id, next index id) with
 * content fields such as title, source, summary, picture match results, tags and raw index bytes.
 * writeTo emits tags 0 to 13, then 15, 16 and 20 to 22, and skips null references. readFrom reads
 * the same numbers. Static templates for the two lists and the byte array tell the stream which
 * types to decode.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class FvrList extends JceStruct implements Cloneable {
	public long iIndexID = 0;
	public int iCreateTime = 0;
	public String sResourceID = "";
	public int eResource = 0;
	public String sSubType = "";
	public String sURL = "";
	public int eFlag = 0;
	public long iNextIndexID = 0;
	public int eChannel = 0;
	public int eFvrType = 0;
	public ArrayList<FrvPicMatchResult> vPicMatchResult = null;
	public String sTitle = "";
	public String sFrom = "";
	public int iUpdateTime = 0;
	public ArrayList<FrvTagInfo> vTag = null;
	public String sSummaryText = "";
	public byte vIndexData[] = null;
	public String sNewsId = "";
	public String sMHTurl="";

	public void writeTo(JceOutputStream _os) {
		_os.write(iIndexID, 0);
		_os.write(iCreateTime, 1);
		// Written without a null check, and tag 2 is required on read, so sResourceID must be
		// non-null before writeTo.
		_os.write(sResourceID, 2);
		_os.write(eResource, 3);
		if(sSubType != null)
			_os.write(sSubType, 4);
		if(sURL != null)
			_os.write(sURL, 5);
		_os.write(eFlag, 6);
		_os.write(iNextIndexID, 7);
		_os.write(eChannel, 8);
		_os.write(eFvrType, 9);
		if(vPicMatchResult != null)
			_os.write(vPicMatchResult, 10);
		if(sTitle != null)
			_os.write(sTitle, 11);
		if(sFrom != null)
			_os.write(sFrom, 12);
		_os.write(iUpdateTime, 13);
		// Tag 14 is not used, so the tag list goes to tag 15.
		if(vTag != null)
			_os.write(vTag, 15);
		if(sSummaryText != null)
			_os.write(sSummaryText, 16);
		// Tags 17 to 19 are not used. The index bytes jump to tag 20, followed by the news id at
		// 21 and the MHT URL at 22.
		if(vIndexData != null)
			_os.write(vIndexData, 20);
		if(sNewsId != null)
			_os.write(sNewsId, 21);
		if(sMHTurl != null)
			_os.write(sMHTurl, 22);
	}

	static int eResourceCache;
	static int eFlagCache;
	static int eChannelCache;
	static int eFvrTypeCache;
	static ArrayList<FrvPicMatchResult> vPicMatchResultCache;
	static ArrayList<FrvTagInfo> vTagCache;
	static byte[] vIndexDataCache;
	static {
		eResourceCache = 0;
		eFlagCache = 0;
		eChannelCache = 0;
		eFvrTypeCache = 0;
		vPicMatchResultCache = new ArrayList<FrvPicMatchResult>();
		FrvPicMatchResult picMatchResult = new FrvPicMatchResult();
		vPicMatchResultCache.add( picMatchResult);
		vTagCache = new ArrayList<FrvTagInfo>();
		FrvTagInfo tagInfo = new FrvTagInfo();
		vTagCache.add( tagInfo);
		vIndexDataCache = new byte[1];
		byte firstByte;
		firstByte = (byte)0;
		vIndexDataCache[0] = firstByte;
	}

	public void readFrom(JceInputStream _is) {
		// A stream missing any of tags 0 to 3 fails to decode. Every later tag is optional and
		// falls back to the value passed in.
		iIndexID = _is.read(iIndexID, 0, true);
		iCreateTime = _is.read(iCreateTime, 1, true);
		sResourceID = _is.readString(2, true);
		eResource = _is.read(eResource, 3, true);
		sSubType = _is.readString(4, false);
		sURL = _is.readString(5, false);
		eFlag = _is.read(eFlag, 6, false);
		iNextIndexID = _is.read(iNextIndexID, 7, false);
		eChannel = _is.read(eChannel, 8, false);
		eFvrType = _is.read(eFvrType, 9, false);
		vPicMatchResult = (ArrayList<FrvPicMatchResult>) _is.read(vPicMatchResultCache, 10, false);
		sTitle = _is.readString(11, false);
		sFrom = _is.readString(12, false);
		iUpdateTime = _is.read(iUpdateTime, 13, false);
		vTag = (ArrayList<FrvTagInfo>) _is.read(vTagCache, 15, false);
		sSummaryText = _is.readString(16, false);
		vIndexData = _is.read(vIndexDataCache, 20, false);
		sNewsId = _is.readString(21, false);
		sMHTurl = _is.readString(22,false);
	}
}
