/*
 * Encodes and decodes a request of ten tagged fields, tags 0 to 9, all optional, in the JCE
 * format. writeTo emits them in ascending tag order and readFrom reads them back in that same
 * order. Null reference fields are left out on write, while every primitive field is written even
 * when zero. readFrom builds static prototypes on first use, shared by all instances, which tell
 * the stream which struct and list element types to decode.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetFvrContentReq extends JceStruct implements Cloneable {

	public FrvUserBase fub = null;

	public String sResourceID = "";

	public long iIndexID = 0;

	public String sURL = "";

	public int eFvrType = 0;

	public byte cSetRead = 0;

	public int iPicWidth = 0;

	public int iPicHeight = 0;

	public int iRetContentFlag = 0;

	public ArrayList<FrvPicMatchInfo> vPicMatchInfo = null;

	public GetFvrContentReq() {
	}

	public void writeTo(JceOutputStream _os) {
		if (fub != null) {
			_os.write(fub, 0);
		}
		if (sResourceID != null) {
			_os.write(sResourceID, 1);
		}
		_os.write(iIndexID, 2);
		if (sURL != null) {
			_os.write(sURL, 3);
		}
		_os.write(eFvrType, 4);
		_os.write(cSetRead, 5);
		_os.write(iPicWidth, 6);
		_os.write(iPicHeight, 7);
		_os.write(iRetContentFlag, 8);
		if (vPicMatchInfo != null) {
			_os.write(vPicMatchInfo, 9);
		}
	}

	static FrvUserBase defaultFub;

	static int defaultEFvrType = 0;

	static ArrayList<FrvPicMatchInfo> defaultVPicMatchInfo;

	public void readFrom(JceInputStream _is) {
		if (null == defaultFub) {
			defaultFub = new FrvUserBase();
		}
		// defaultFub is passed only to tell the stream which struct type to build for tag 0.
		fub = (FrvUserBase) _is.read(defaultFub, 0, false);
		sResourceID = _is.readString(1, false);
		// Optional primitive reads pass the current field value, so a missing tag leaves the field
		// as it was, 0 on a fresh instance.
		iIndexID = _is.read(iIndexID, 2, false);
		sURL = _is.readString(3, false);
		eFvrType = _is.read(eFvrType, 4, false);
		cSetRead = _is.read(cSetRead, 5, false);
		iPicWidth = _is.read(iPicWidth, 6, false);
		iPicHeight = _is.read(iPicHeight, 7, false);
		iRetContentFlag = _is.read(iRetContentFlag, 8, false);
		// The list prototype holds one element so the decoder can learn the element type; an empty
		// list would carry no type.
		if (null == defaultVPicMatchInfo) {
			defaultVPicMatchInfo = new ArrayList<FrvPicMatchInfo>();
			defaultVPicMatchInfo.add(new FrvPicMatchInfo());
		}
		vPicMatchInfo = (ArrayList<FrvPicMatchInfo>) _is.read(
				defaultVPicMatchInfo, 9, false);
	}
}
