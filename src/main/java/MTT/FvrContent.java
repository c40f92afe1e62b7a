/*
 * Describes one resource: a type code, subtype and URL strings, a list of picture match results
 * and raw file bytes. writeTo skips null references and readFrom decodes the same tags. Static
 * template objects tell the stream how to decode the list and the byte array.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class FvrContent extends JceStruct implements Cloneable {
	public int eResource = 0;
	public String sSubType = "";
	public String sURL = "";
	public ArrayList<FrvPicMatchResult> vPicMatchResult = null;
	public byte vFileData[] = null;

	public void writeTo(JceOutputStream _os) {
		_os.write(eResource, 0);
		if(sSubType != null)
			_os.write(sSubType, 1);
		if(sURL != null)
			_os.write(sURL, 2);
		if(vPicMatchResult != null)
			_os.write(vPicMatchResult, 3);
		// The byte payload sits at tag 10, and tags 4 to 9 are not used by this struct. readFrom
		// must keep the same number.
		if(vFileData != null)
			_os.write(vFileData, 10);
	}

	static int eResourceCache;
	static ArrayList<FrvPicMatchResult> vPicMatchResultCache;
	static byte[] vFileDataCache;
	static {
		eResourceCache = 0;
		vPicMatchResultCache = new ArrayList<FrvPicMatchResult>();
		FrvPicMatchResult picMatchResult = new FrvPicMatchResult();
		vPicMatchResultCache.add( picMatchResult);
		vFileDataCache = new byte[1];
		byte firstByte;
		firstByte = (byte)0;
		vFileDataCache[0] = firstByte;
	}

	public void readFrom(JceInputStream _is) {
		eResource = _is.read(eResource, 0, true);
		sSubType = _is.readString(1, false);
		sURL = _is.readString(2, false);
		vPicMatchResult = (ArrayList<FrvPicMatchResult>) _is.read(vPicMatchResultCache, 3, false);
		vFileData = _is.read(vFileDataCache, 10, false);
	}
}
