/*
 * Describes one bookmark entry (id, title, URL, parent id, type, order, last sync time and
 * platform) and encodes it under JCE tags 0 to 7, with every tag optional on decode.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BookMarkU extends JceStruct implements Cloneable {

	public int iID = 0;
	public String sTitle = "";
	public String sUrl = "";
	public int iParentId = 0;
	public int iType = 0;
	public int iOrder = 0;
	public long iLastSyncTime = 0;
	public int iPlat = 0;

	public BookMarkU() {
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.iID, 0);
		// The two string fields are written only when non-null, so a null title or URL leaves its
		// tag out of the encoded bytes, which readFrom tolerates because tags 1 and 2 are
		// optional.
		if (this.sTitle != null) {
			_os.write(this.sTitle, 1);
		}
		if (this.sUrl != null) {
			_os.write(this.sUrl, 2);
		}
		_os.write(this.iParentId, 3);
		_os.write(this.iType, 4);
		_os.write(this.iOrder, 5);
		_os.write(this.iLastSyncTime, 6);
		_os.write(this.iPlat, 7);
	}

	public void readFrom(JceInputStream _is) {
		this.iID = _is.read(this.iID, 0, false);
		this.sTitle = _is.readString(1, false);
		this.sUrl = _is.readString(2, false);
		this.iParentId = _is.read(this.iParentId, 3, false);
		this.iType = _is.read(this.iType, 4, false);
		this.iOrder = _is.read(this.iOrder, 5, false);
		this.iLastSyncTime = _is.read(this.iLastSyncTime, 6, false);
		this.iPlat = _is.read(this.iPlat, 7, false);
	}
}
