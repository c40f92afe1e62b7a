/*
 * Describes a software package with a package id, numeric software and file ids, a URL, a version
 * and a package name, serialized as JCE tags 0 to 5.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SoftWareInfo extends JceStruct
{

	public String sPkgId = "";
	public int iSoftId = 0;
	public int iFileId = 0;
	public String sQBUrl = "";
	public int iVersion = 0;
	public String sPackageName = "";

	public SoftWareInfo()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		// Each string is written only when non-null, which leaves its tag out of the stream;
		// readFrom reads every tag as optional, so such gaps do not make decoding fail.
		if (null != sPkgId)
		{
			_os.write(sPkgId, 0);
		}
		_os.write(iSoftId, 1);
		_os.write(iFileId, 2);
		if (null != sQBUrl)
		{
			_os.write(sQBUrl, 3);
		}
		_os.write(iVersion, 4);
		if (null != sPackageName)
		{
			_os.write(sPackageName, 5);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		sPkgId = _is.readString(0, false);
		iSoftId = _is.read(iSoftId, 1, false);
		iFileId = _is.read(iFileId, 2, false);
		sQBUrl = _is.readString(3, false);
		iVersion = _is.read(iVersion, 4, false);
		sPackageName = _is.readString(5, false);
	}
}
