/*
 * Defines a JCE struct with no fields: writeTo writes no tags and readFrom reads none.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Content extends JceStruct {

	public Content() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
	}

    @Override
	public void readFrom(JceInputStream _is) {
	}
}
