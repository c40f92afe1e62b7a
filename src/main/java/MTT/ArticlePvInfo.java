/*
 * Records one article view entry as a long id, an int time and an int flag, written as JCE tags 0
 * to 2. All three are required on read, so a stream missing any of them fails to decode.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ArticlePvInfo extends JceStruct implements Cloneable
{
	public long articleId = 0L;

	public int time = 0;

	public int flag = 0;

	public ArticlePvInfo()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.articleId, 0);
		_os.write(this.time, 1);
		_os.write(this.flag, 2);
	}

	public void readFrom(JceInputStream _is)
	{
		this.articleId = _is.read(this.articleId, 0, true);
		this.time = _is.read(this.time, 1, true);
		this.flag = _is.read(this.flag, 2, true);
	}
}
