/*
 * Associates an id string with a list of IdStruct records and an info string, as JCE tags 0 to 2.
 * sQBId is always written and required on read, while the list and info string are optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class QBIdStruct extends JceStruct {

	public String sQBId = "";
	public ArrayList<IdStruct> vId = null;
	public String sIdInfo = "";

	static ArrayList<IdStruct> cacheVId;

	public QBIdStruct() {
	}

	public QBIdStruct(String sQBId, ArrayList<IdStruct> vId, String sIdInfo) {
		this.sQBId = sQBId;
		this.vId = vId;
		this.sIdInfo = sIdInfo;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(sQBId, 0);
		if (vId != null) {
			_os.write(vId, 1);
		}
		if (sIdInfo != null) {
			_os.write(sIdInfo, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		sQBId = _is.readString(0, true);
		// A one-element list gives the decoder the IdStruct element type for tag 1.
		if (cacheVId == null) {
			cacheVId = new ArrayList<IdStruct>();
			cacheVId.add(new IdStruct());
		}
		vId = (ArrayList<IdStruct>) _is.read(cacheVId, 1, false);
		sIdInfo = _is.readString(2, false);
	}

}
