/*
 * Wraps a single Section as an optional JCE field at tag 0. It is skipped on write when null and
 * decoded on read through a shared static Section prototype.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class OnePageRsp extends JceStruct
{

	public Section stSection = null;

	public OnePageRsp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != stSection) {
			_os.write(stSection, 0);
		}
	}

	static Section cache_stSection;

	public void readFrom(JceInputStream _is)
	{
		if (null == cache_stSection) {
			cache_stSection = new Section();
		}
		stSection = (Section) _is.read(cache_stSection, 0, false);
	}

}
