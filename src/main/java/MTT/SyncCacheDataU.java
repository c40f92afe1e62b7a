/*
 * Holds a list of SyncItemU entries and a long last-sync time as JCE tags 0 and 1; the list is
 * written only when non-null, and both tags are optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SyncCacheDataU extends JceStruct
{

	public ArrayList<SyncItemU> vSyncData = null;
	public long lLastSyncTime = 0L;

	public SyncCacheDataU()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != vSyncData)
		{
			_os.write(vSyncData, 0);
		}
		_os.write(lLastSyncTime, 1);
	}

	static ArrayList<SyncItemU> cache_vSyncData;

	static {
		// The single default SyncItemU only marks the element type for decoding the list at tag 0.
		cache_vSyncData = new ArrayList<SyncItemU>();
		SyncItemU item = new SyncItemU();
		cache_vSyncData.add(item);
	}

	public void readFrom(JceInputStream _is)
	{
		vSyncData = (ArrayList<SyncItemU>) _is.read(cache_vSyncData, 0, false);
		lLastSyncTime = _is.read(lLastSyncTime, 1, false);
	}
}
