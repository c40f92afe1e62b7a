/*
 * Describes a package for checking: its name, version code and name, manifest and signature
 * digests, and a built-in flag, as JCE tags 0 to 5. Unlike the sibling structs, its string fields
 * are omitted when empty as well as when null, through TextUtils.isEmpty.
 */
package MTT;

import android.text.TextUtils;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgInfoForChecking extends JceStruct {

	public PkgInfoForChecking() {
		packageName = "";
		versionCode = 0;
		manifestMd5 = "";
		isBuiltIn = true;
		versionName = "";
		signatureMd5 = "";
	}

	public String packageName = "";
	public int versionCode = 0;
	public String manifestMd5 = "";
	public boolean isBuiltIn = true;
	public String versionName = "";
	public String signatureMd5 = "";

	public void writeTo(JceOutputStream _os) {
		// An empty packageName is not sent at all, so a receiver sees the same thing for "" and
		// for null.
		if (!TextUtils.isEmpty(packageName))
		{
			_os.write(packageName, 0);
		}
		_os.write(versionCode, 1);
		if (!TextUtils.isEmpty(manifestMd5))
		{
			_os.write(manifestMd5, 2);
		}
		_os.write(isBuiltIn, 3);
		if (!TextUtils.isEmpty(versionName))
		{
			_os.write(versionName, 4);
		}
		if (!TextUtils.isEmpty(signatureMd5))
		{
			_os.write(signatureMd5, 5);
		}
	}

	public void readFrom(JceInputStream _is) {
		packageName = _is.readString(0, false);
		versionCode = _is.read(versionCode, 1, false);
		manifestMd5 = _is.readString(2, false);
		isBuiltIn = _is.read(isBuiltIn, 3, false);
		versionName = _is.readString(4, false);
		signatureMd5 = _is.readString(5, false);
	}
}
