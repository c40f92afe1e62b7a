/*
 * Bundles a user key with a list of BMActionU actions into one JCE struct, with the key under tag
 * 0 and the list under tag 1. Both tags are optional, and writeTo leaves out whichever field is
 * null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BookMarksActionUReq extends JceStruct implements Cloneable {

	public BMUserKey stUserKey = null;
	public ArrayList<BMActionU> vUsrAction = null;

	public BookMarksActionUReq() {
	}

	public void writeTo(JceOutputStream _os) {
		if (this.stUserKey != null) {
			_os.write(this.stUserKey, 0);
		}
		if (this.vUsrAction != null)
			_os.write(this.vUsrAction, 1);
	}

	public void readFrom(JceInputStream _is) {
		// Both static templates are built lazily on the first decode and shared by every instance
		// after that.
		if (cache_stUserKey == null) {
			cache_stUserKey = new BMUserKey();
		}
		this.stUserKey = ((BMUserKey) _is.read(cache_stUserKey, 0, false));
		if (cache_vUsrAction == null) {
			// sample element tells the decoder the list's element type
			cache_vUsrAction = new ArrayList();
			cache_vUsrAction.add(new BMActionU());
		}
		this.vUsrAction = ((ArrayList) _is.read(cache_vUsrAction, 1, false));
	}

	static BMUserKey cache_stUserKey;
	static ArrayList<BMActionU> cache_vUsrAction;
}
