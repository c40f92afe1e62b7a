/*
 * Carries a list of book ID strings as the required tag-0 field of a JCE struct, written with no
 * null check and read back with the required flag.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetInfoDataReq extends JceStruct {

	public ArrayList<String> vecBookId = null;

	public GetInfoDataReq() {
	}

	public GetInfoDataReq(ArrayList<String> vecBookId) {
		this.vecBookId = vecBookId;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(vecBookId, 0);
	}

	static ArrayList<String> defaultVecBookId;

	public void readFrom(JceInputStream _is) {
		// The shared prototype list holds one empty string only so the decoder knows its elements
		// are strings.
		if (null == defaultVecBookId) {
			defaultVecBookId = new ArrayList<String>();
			defaultVecBookId.add("");
		}
		vecBookId = (ArrayList<String>) _is.read(defaultVecBookId, 0, true);
	}
}
