/*
 * Pairs a sort key id with its name and maps them to JCE tags 0 and 1.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SortFactor extends JceStruct implements Cloneable
{

	public int iSortKeyId = 0;
	public String sSortFactorName = "";

	public SortFactor()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(iSortKeyId, 0);
		_os.write(sSortFactorName, 1);
	}

	public void readFrom(JceInputStream _is)
	{
		// Both tags are required, so a stream missing either is rejected rather than falling back
		// to the field defaults.
		iSortKeyId = _is.read(iSortKeyId, 0, true);
		sSortFactorName = _is.readString(1, true);
	}
}
