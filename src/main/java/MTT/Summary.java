/*
 * Combines a nested BaseSummary with a picture width, a height and a URL string, serialized as JCE
 * tags 0 to 3, all of them optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Summary extends JceStruct implements Cloneable
{

	public BaseSummary stBaseSummary = null;
	/**
	 * Width and height are long, so the long overloads of write and read carry them.
	 */
	public long iPicWidth = 0L;
	public long iPicHeight = 0L;
	public String original_url = "";

	public Summary()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != stBaseSummary)
		{
			_os.write(stBaseSummary, 0);
		}
		_os.write(iPicWidth, 1);
		_os.write(iPicHeight, 2);
		if (null != original_url)
		{
			_os.write(original_url, 3);
		}
	}

	static BaseSummary cache_stBaseSummary;

	static {
		// Default BaseSummary used only as the template that tells the stream which struct to
		// build for tag 0.
		cache_stBaseSummary = new BaseSummary();
	}

	public void readFrom(JceInputStream _is)
	{
		stBaseSummary = (BaseSummary) _is.read(cache_stBaseSummary, 0, false);
		iPicWidth = _is.read(iPicWidth, 1, false);
		iPicHeight = _is.read(iPicHeight, 2, false);
		original_url = _is.readString(3, false);
	}
}
