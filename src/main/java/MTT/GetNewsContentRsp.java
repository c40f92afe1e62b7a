/*
 * Carries an optional list of Content structs at tag 0, which writeTo omits when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 资讯内容信息
 */
public final class GetNewsContentRsp extends JceStruct {

	public ArrayList<Content> vContent = null;

	public GetNewsContentRsp() {
	}

	public void writeTo(JceOutputStream _os) {
		if (vContent != null) {
			_os.write(vContent, 0);
		}
	}

	static ArrayList<Content> defaultVContent;

	public void readFrom(JceInputStream _is) {
		// The single blank Content in the shared prototype only names the element type the decoder
		// must build.
		if (null == defaultVContent) {
			defaultVContent = new ArrayList<Content>();
			defaultVContent.add(new Content());
		}
		vContent = (ArrayList<Content>) _is
				.read(defaultVContent, 0, false);
	}
}
