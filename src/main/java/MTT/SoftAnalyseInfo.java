/*
 * Carries the analysis result for one piece of software (a type id, three descriptive strings, a
 * SHA-1 text and a state) and converts it to and from JCE tags 0 to 5, in the same order both
 * ways.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SoftAnalyseInfo extends JceStruct
{
	public int safeTypeID = 0;
	public String safeTypeDesc = "";
	public String checkAdvise = "";
	public String checkDesc = "";
	public String softSha1 = "";
	public int analyseState = 0;

	public SoftAnalyseInfo()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(safeTypeID, 0);
		_os.write(safeTypeDesc, 1);
		_os.write(checkAdvise, 2);
		_os.write(checkDesc, 3);
		// Only the hash is skipped when null, and readFrom treats tag 4 as optional to match; the
		// other strings are written unconditionally.
		if (null != softSha1)
		{
			_os.write(softSha1, 4);
		}
		_os.write(analyseState, 5);
	}

	public void readFrom(JceInputStream _is)
	{
		// Tags 0 to 3 are required on read, while the hash and the analysis state may be absent.
		safeTypeID = _is.read(safeTypeID, 0, true);
		safeTypeDesc = _is.readString(1, true);
		checkAdvise = _is.readString(2, true);
		checkDesc = _is.readString(3, true);
		softSha1 = _is.readString(4, false);
		analyseState = _is.read(analyseState, 5, false);
	}
}
