/*
 * Pairs a summary key with its type and a compressed content struct, under tags 0, 1 and 2. The
 * two nested structs are written only when non-null. readFrom decodes them through static
 * prototype instances that are created on the first read and shared by all BoardSummary objects.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 大版KV
public final class BoardSummary extends JceStruct implements Cloneable
{
	// 待解析的KEY
	public Summary stSummary = null;

	// 待解析的类型
	public int iType = 0;

	// 压缩内容
	public Content stContent = null;

	public BoardSummary() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (stSummary != null) {
			_os.write(stSummary, 0);
		}
		_os.write(iType, 1);
		if (stContent != null) {
			_os.write(stContent, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		if (null == cachedStSummary) {
			cachedStSummary = new Summary();
		}
		this.stSummary = (Summary) _is.read(cachedStSummary, 0, false);
		this.iType = _is.read(this.iType, 1, false);
		if (null == cachedStContent) {
			cachedStContent = new Content();
		}
		this.stContent = (Content) _is.read(cachedStContent, 2, false);
	}

	static int cachedIType;
	static Summary cachedStSummary;
	static Content cachedStContent;
}
