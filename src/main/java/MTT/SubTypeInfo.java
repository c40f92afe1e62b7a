/*
 * Pairs a sub-type id with its name under JCE tags 0 and 1; both are written unconditionally and
 * both are required on read, so a stream missing either is rejected.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SubTypeInfo extends JceStruct implements Cloneable
{

	public int iSubTypeId = 0;
	public String sSubTypeName = "";

	public SubTypeInfo()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(iSubTypeId, 0);
		_os.write(sSubTypeName, 1);
	}

	public void readFrom(JceInputStream _is)
	{
		iSubTypeId = _is.read(iSubTypeId, 0, true);
		sSubTypeName = _is.readString(1, true);
	}
}
