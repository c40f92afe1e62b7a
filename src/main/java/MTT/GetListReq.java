/*
 * Encodes and decodes a paged list request of seven optional tagged fields, tags 0 to 6, with
 * writeTo and readFrom using the same ascending order. Null references are left out on write,
 * while iOffset and iCount are always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetListReq extends JceStruct {

	public CommUserBase stUb = null;

	public String sid = "";

	public String sTypeID = "";

	public int iOffset = 0;

	public int iCount = 0;

	public ThumbInfo stThumbInfo = null;

	public ThumbInfo stPreviewThumbInfo = null;

	public GetListReq() {
	}

	public void writeTo(JceOutputStream _os) {
		if (stUb != null) {
			_os.write(stUb, 0);
		}
		if (sid != null) {
			_os.write(sid, 1);
		}
		if (sTypeID != null) {
			_os.write(sTypeID, 2);
		}
		_os.write(iOffset, 3);
		_os.write(iCount, 4);
		if (stThumbInfo != null) {
			_os.write(stThumbInfo, 5);
		}
		if (stPreviewThumbInfo != null) {
			_os.write(stPreviewThumbInfo, 6);
		}
	}

	static CommUserBase defaultStUb;

	static ThumbInfo defaultStThumbInfo;

	static ThumbInfo defaultStPreviewThumbInfo;

	/**
	 * Each struct field gets a static prototype, built on first decode and shared by all
	 * instances, that only names the type to decode.
	 */
	public void readFrom(JceInputStream _is) {
		if (null == defaultStUb) {
			defaultStUb = new CommUserBase();
		}
		stUb = (CommUserBase) _is.read(defaultStUb, 0, false);
		// readString replaces sid outright, so the "" initial value is not kept as a fallback when
		// tag 1 is absent.
		sid = _is.readString(1, false);
		sTypeID = _is.readString(2, false);
		// iOffset and iCount keep their current values when tags 3 or 4 are absent, because the
		// read is passed the field itself.
		iOffset = _is.read(iOffset, 3, false);
		iCount = _is.read(iCount, 4, false);
		if (null == defaultStThumbInfo) {
			defaultStThumbInfo = new ThumbInfo();
		}
		stThumbInfo = (ThumbInfo) _is.read(defaultStThumbInfo, 5, false);
		if (null == defaultStPreviewThumbInfo) {
			defaultStPreviewThumbInfo = new ThumbInfo();
		}
		stPreviewThumbInfo = (ThumbInfo) _is.read(defaultStPreviewThumbInfo, 6,
				false);
	}
}
