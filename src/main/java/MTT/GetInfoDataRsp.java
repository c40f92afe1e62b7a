/*
 * Holds a map from string key to UserBookInfo as the required tag-0 field, written without a null
 * check.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 一次获取多本书的信息
 */
public final class GetInfoDataRsp extends JceStruct {

	public Map<String, UserBookInfo> mapBookInfo = null;

	public GetInfoDataRsp() {
	}

	public GetInfoDataRsp(Map<String, UserBookInfo> mapBookInfo) {
		this.mapBookInfo = mapBookInfo;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(mapBookInfo, 0);
	}

	static Map<String, UserBookInfo> defaultMapBookInfo;

	public void readFrom(JceInputStream _is) {
		// The prototype's single entry, an empty key mapped to a blank UserBookInfo, gives the
		// decoder both the key type and the value type; a missing tag 0 makes the read fail.
		if (null == defaultMapBookInfo) {
			defaultMapBookInfo = new HashMap<String, UserBookInfo>();
			defaultMapBookInfo.put("", new UserBookInfo());
		}
		mapBookInfo = (Map<String, UserBookInfo>) _is.read(defaultMapBookInfo,
				0, true);
	}
}
