/*
 * Wraps a list of integer command task ids under JCE tag 0, written only when non-null and read as
 * optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class StateSyncCmdParam extends JceStruct implements Cloneable
{
	public ArrayList<Integer> vCmdTaskIds = null;

	public StateSyncCmdParam()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != vCmdTaskIds)
		{
			_os.write(vCmdTaskIds, 0);
		}
	}

	static ArrayList<Integer> cache_vCmdTaskIds;

	static {
		// A one-element list holding Integer 0 tells the stream to decode tag 0 as a list of
		// integers; the zero itself carries no meaning.
		cache_vCmdTaskIds = new ArrayList<Integer>();
		int item = 0;
		cache_vCmdTaskIds.add(Integer.valueOf(item));
	}

	public void readFrom(JceInputStream _is)
	{
		vCmdTaskIds = (ArrayList<Integer>) _is.read(cache_vCmdTaskIds, 0, false);
	}
}
