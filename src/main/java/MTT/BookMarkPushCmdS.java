/*
 * Carries two integers, iRetCode and iBMPlat, under JCE tags 1 and 2; there is no tag 0, and
 * readFrom reads both tags as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BookMarkPushCmdS extends JceStruct implements Cloneable {

	public int iRetCode = 0;
	public int iBMPlat = 0;

	public void writeTo(JceOutputStream _os) {
		_os.write(this.iRetCode, 1);
		_os.write(this.iBMPlat, 2);
	}

	public void readFrom(JceInputStream _is) {
		this.iRetCode = _is.read(this.iRetCode, 1, false);
		this.iBMPlat = _is.read(this.iBMPlat, 2, false);
	}
}
