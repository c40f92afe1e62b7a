/*
 * Carries fetched page content: title, time, source, next URL, next resource id and body text,
 * plus lists of picture info and content fields. Every field is optional, so writeTo skips nulls
 * and readFrom accepts a stream holding any subset of tags 0 to 7.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class FvrContentFetch extends JceStruct implements Cloneable {
	public String sTitle = "";
	public String sTime = "";
	public String sFrom = "";
	public String sNextURL = "";
	public String sNextResID = "";
	public String sContent = "";
	public ArrayList<FvrPicInfo> vImage = null;
	public ArrayList<FvrContentField> vContentField = null;

	public void writeTo(JceOutputStream _os) {
		if(sTitle != null)
			_os.write(sTitle, 0);
		if(sTime != null)
			_os.write(sTime, 1);
		if(sFrom != null)
			_os.write(sFrom, 2);
		if(sNextURL != null)
			_os.write(sNextURL, 3);
		if(sNextResID != null)
			_os.write(sNextResID, 4);
		if(sContent != null)
			_os.write(sContent, 5);
		if(vImage != null)
			_os.write(vImage, 6);
		if(vContentField != null)
			_os.write(vContentField, 7);
	}

	static ArrayList<FvrPicInfo> vImageCache;
	static ArrayList<FvrContentField> vContentFieldCache;
	static {
		// Each static list holds one default element. read uses that element as a template for the
		// element type when decoding tags 6 and 7.
		vImageCache = new ArrayList<FvrPicInfo>();
		FvrPicInfo picInfo = new FvrPicInfo();
		vImageCache.add( picInfo);
		vContentFieldCache = new ArrayList<FvrContentField>();
		FvrContentField contentField = new FvrContentField();
		vContentFieldCache.add( contentField);
	}

	/**
	 * The tag numbers here must match writeTo, since each number identifies a field on the wire.
	 */
	public void readFrom(JceInputStream _is) {
		sTitle = _is.readString(0, false);
		sTime = _is.readString(1, false);
		sFrom = _is.readString(2, false);
		sNextURL = _is.readString(3, false);
		sNextResID = _is.readString(4, false);
		sContent = _is.readString(5, false);
		vImage = (ArrayList<FvrPicInfo>) _is.read(vImageCache, 6, false);
		vContentField = (ArrayList<FvrContentField>) _is.read(vContentFieldCache, 7, false);
	}
}
