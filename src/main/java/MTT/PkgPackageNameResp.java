/*
 * Carries a reply with just a package name string at tag 0, which is not written when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgPackageNameResp extends JceStruct {

	public PkgPackageNameResp() {
		packageName = "";
	}

	public String packageName = "";

	public void writeTo(JceOutputStream _os) {
		if (null != packageName) {
			_os.write(packageName, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		packageName = _is.readString(0, false);
	}
}
