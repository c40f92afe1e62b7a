/*
 * Stores a long index id, two integer codes and an update time, written unconditionally as JCE
 * tags 0 to 3 and read back as optional tags.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SyncFvrInfo extends JceStruct
{

	public long iIndexID = 0L;
	public int eFlag = 0;
	public int eResource = 0;
	public int iUpdateTime = 0;

	public SyncFvrInfo()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(iIndexID, 0);
		_os.write(eFlag, 1);
		_os.write(eResource, 2);
		_os.write(iUpdateTime, 3);
	}

	static int cache_eFlag;

	static {
		cache_eFlag = 0;
	}
	static int cache_eResource;

	static {
		cache_eResource = 0;
	}

	public void readFrom(JceInputStream _is)
	{
		// Each read passes the field's current value as the default, so absent tags leave a fresh
		// instance at 0.
		iIndexID = _is.read(iIndexID, 0, false);
		eFlag = _is.read(eFlag, 1, false);
		eResource = _is.read(eResource, 2, false);
		iUpdateTime = _is.read(iUpdateTime, 3, false);
	}
}
