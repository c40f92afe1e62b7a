/*
 * Request pairing one IdStruct with a map from integer keys to TokenStruct, as JCE tags 0 and 1.
 * Both fields are written without a null check and both are required on read, so decoding fails if
 * either is absent.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class QBIdRequest extends JceStruct {

	public IdStruct stId = null;
	public Map<Integer, TokenStruct> mapTokens = null;

	static IdStruct cacheStId;
	static Map<Integer, TokenStruct> cacheMapTokens;

	public QBIdRequest() {
	}

	public QBIdRequest(IdStruct stId, Map<Integer, TokenStruct> mapTokens) {
		this.stId = stId;
		this.mapTokens = mapTokens;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(stId, 0);
		_os.write(mapTokens, 1);
	}

	public void readFrom(JceInputStream _is) {
		if (cacheStId == null) {
			cacheStId = new IdStruct();
		}
		stId = (IdStruct) _is.read(cacheStId, 0, true);
		// The prototype map's single entry, key 0 mapped to an empty TokenStruct, gives the
		// decoder the key and value types of tag 1.
		if (cacheMapTokens == null) {
			cacheMapTokens = new HashMap<Integer, TokenStruct>();
			cacheMapTokens.put(0, new TokenStruct());
		}
		mapTokens = (Map<Integer, TokenStruct>) _is.read(cacheMapTokens, 1,
				true);
	}

}
