/*
 * Holds an id as raw bytes and a list of CmdFeatureInfo entries, encoded as JCE tags 0 and 1; each
 * is omitted from the stream when null and read back as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class StateSyncReq extends JceStruct implements Cloneable
{

	public byte[] vGuid = null;
	public ArrayList<CmdFeatureInfo> vFeatureInfos = null;

	public StateSyncReq()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != vGuid)
		{
			_os.write(vGuid, 0);
		}
		if (null != vFeatureInfos)
		{
			_os.write(vFeatureInfos, 1);
		}
	}

	static byte[] cache_vGuid;

	static {
		// The one-byte array is only a type template, so the read at tag 0 decodes a byte array.
		cache_vGuid = new byte[1];
		cache_vGuid[0] = 0;
	}
	static ArrayList<CmdFeatureInfo> cache_vFeatureInfos;

	static {
		// A single default CmdFeatureInfo marks the element type for decoding the list at tag 1.
		cache_vFeatureInfos = new ArrayList<CmdFeatureInfo>();
		CmdFeatureInfo item = new CmdFeatureInfo();
		cache_vFeatureInfos.add(item);
	}

	public void readFrom(JceInputStream _is)
	{
		vGuid = _is.read(cache_vGuid, 0, false);
		vFeatureInfos = (ArrayList<CmdFeatureInfo>) _is.read(cache_vFeatureInfos, 1, false);
	}
}
