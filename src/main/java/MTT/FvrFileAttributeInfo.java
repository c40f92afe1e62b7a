/*
 * Attributes of a stored file: creation time, resource type, subtype, data length, URL, file name,
 * channel, type code, raw index bytes, news id and video URL, laid out as tags 0 to 10. Primitive
 * fields are written every time, but strings and the byte array only when non-null. readFrom
 * requires only tags 0 and 1.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FvrFileAttributeInfo extends JceStruct implements Cloneable {
	public int iCreateTime = 0;
	public int eResourceType = 0;
	public String sSubType = "";
	/**
	 * Declared length of the file data. readFrom reads it from tag 3, and nothing here checks it
	 * against any byte array.
	 */
	public int iFileDataLen = 0;
	public String sURL = "";
	public String sFileName = "";
	public int eChannel = 0;
	public int eFvrType = 0;
	public byte vIndexData[] = null;
	public String sNewsId = "";
	public String sVideoUrl = "";

	public void writeTo(JceOutputStream _os) {
		_os.write(iCreateTime, 0);
		_os.write(eResourceType, 1);
		if(sSubType != null)
			_os.write(sSubType, 2);
		_os.write(iFileDataLen, 3);
		if(sURL != null)
			_os.write(sURL, 4);
		if(sFileName != null)
			_os.write(sFileName, 5);
		_os.write(eChannel, 6);
		_os.write(eFvrType, 7);
		if(vIndexData != null)
			_os.write(vIndexData, 8);
		if(sNewsId != null)
			_os.write(sNewsId, 9);
		if(sVideoUrl != null)
			_os.write(sVideoUrl, 10);
	}

	static int eResourceTypeCache;
	static int eChannelCache;
	static int eFvrTypeCache;
	static byte[] vIndexDataCache;
	static {
		eResourceTypeCache = 0;
		eChannelCache = 0;
		eFvrTypeCache = 0;
		// This one-byte array is the template that makes tag 8 decode as a byte array.
		vIndexDataCache = new byte[1];
		byte firstByte;
		firstByte = (byte)0;
		vIndexDataCache[0] = firstByte;
	}

	public void readFrom(JceInputStream _is) {
		iCreateTime = _is.read(iCreateTime, 0, true);
		eResourceType = _is.read(eResourceType, 1, true);
		sSubType = _is.readString(2, false);
		iFileDataLen = _is.read(iFileDataLen, 3, false);
		sURL = _is.readString(4, false);
		sFileName = _is.readString(5, false);
		eChannel = _is.read(eChannel, 6, false);
		eFvrType = _is.read(eFvrType, 7, false);
		vIndexData = _is.read(vIndexDataCache, 8, false);
		sNewsId = _is.readString(9, false);
		sVideoUrl = _is.readString(10, false);
	}
}
