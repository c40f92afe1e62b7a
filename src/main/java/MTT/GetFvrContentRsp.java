/*
 * Wraps one content struct as required tag 0; writeTo writes it without a null check, and readFrom
 * makes the stream fail if tag 0 is missing.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetFvrContentRsp extends JceStruct implements Cloneable {

	public FvrContent stContent = null;

	public GetFvrContentRsp() {
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(stContent, 0);
	}

	static FvrContent defaultStContent;

	public void readFrom(JceInputStream _is) {
		if (null == defaultStContent) {
			defaultStContent = new FvrContent();
		}
		stContent = (FvrContent) _is.read(defaultStContent, 0, true);
	}
}
