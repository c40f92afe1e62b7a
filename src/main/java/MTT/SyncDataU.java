/*
 * Pairs an integer type with two nested items, a UrlHisItemU and a SearchHisItemU, under JCE tags
 * 0 to 2; null items are left out of the stream, and every tag is optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SyncDataU extends JceStruct
{

	public int iType = 0;
	public UrlHisItemU stUrl = null;
	public SearchHisItemU stSearch = null;

	public SyncDataU()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(iType, 0);
		if (null != stUrl)
		{
			_os.write(stUrl, 1);
		}
		if (null != stSearch)
		{
			_os.write(stSearch, 2);
		}
	}

	static UrlHisItemU cache_stUrl;

	static {
		// Default instances serve as templates so that tags 1 and 2 decode into the right struct
		// types, which readFrom then casts back.
		cache_stUrl = new UrlHisItemU();
	}
	static SearchHisItemU cache_stSearch;

	static {
		cache_stSearch = new SearchHisItemU();
	}

	public void readFrom(JceInputStream _is)
	{
		iType = _is.read(iType, 0, false);
		stUrl = (UrlHisItemU) _is.read(cache_stUrl, 1, false);
		stSearch = (SearchHisItemU) _is.read(cache_stSearch, 2, false);
	}
}
