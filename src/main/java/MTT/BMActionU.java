/*
 * Carries one bookmark operation: a source bookmark, an optional destination bookmark and an
 * operation code, serialized under tags 0, 1 and 2. writeTo and readFrom must use the same tags.
 * readFrom decodes the two bookmarks through static BookMarkU prototypes that every instance
 * shares.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 书签动作
public final class BMActionU extends JceStruct implements Cloneable
{
	// 书签
	public BookMarkU stBookMarkFrom = null;

	// 新书签(ps: for move)
	public BookMarkU stBookMarkTo = null;

	// 动作
	public int iOperation = 0;

	public BMActionU() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null bookmark is left out of the stream, so a reader finds tag 0 or 1 absent.
		if (stBookMarkFrom != null) {
			_os.write(stBookMarkFrom, 0);
		}
		if (stBookMarkTo != null) {
			_os.write(stBookMarkTo, 1);
		}
		_os.write(iOperation, 2);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		if (null == cachedStBookMarkFrom) {
			cachedStBookMarkFrom = new BookMarkU();
		}
		this.stBookMarkFrom = (BookMarkU) _is.read(cachedStBookMarkFrom, 0, false);
		if (null == cachedStBookMarkTo) {
			cachedStBookMarkTo = new BookMarkU();
		}
		this.stBookMarkTo = (BookMarkU) _is.read(cachedStBookMarkTo, 1, false);
		this.iOperation = _is.read(this.iOperation, 2, false);
	}

	static BookMarkU cachedStBookMarkFrom;
	static BookMarkU cachedStBookMarkTo;
}
