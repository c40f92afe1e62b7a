/*
 * Returns serial data in a required map from integer key to BookSerial at tag 0, written without a
 * null check.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取期刊信息响应
 */
public final class GetSerialDataRsp extends JceStruct {

	public Map<Integer, BookSerial> mapBookSerial = null;

	public GetSerialDataRsp() {
	}

	public GetSerialDataRsp(Map<Integer, BookSerial> mapBookSerial) {
		this.mapBookSerial = mapBookSerial;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(mapBookSerial, 0);
	}

	static Map<Integer, BookSerial> defaultMapBookSerial;

	public void readFrom(JceInputStream _is) {
		// The prototype's single entry, key 0 with a blank BookSerial, lets the decoder infer
		// Integer keys and BookSerial values; it is built once and shared across instances.
		if (null == defaultMapBookSerial) {
			defaultMapBookSerial = new HashMap<Integer, BookSerial>();
			defaultMapBookSerial.put(0, new BookSerial());
		}
		mapBookSerial = (Map<Integer, BookSerial>) _is.read(
				defaultMapBookSerial, 0, true);
	}
}
