/*
 * Requests the child columns of one column a page at a time, carrying four fields at tags 0 to 3.
 * These are a PkgReqHeader, the parent column ID, a byte array of paging parameters and a page
 * size. Non-null objects and the int are written, and every tag is read as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** 
 * @brief 获取子栏目请求
 */
public final class PkgColumnChildrenReq extends JceStruct
{

	static PkgReqHeader cache_header;
	static byte[] cache_reqPage;

	/** 
	 * @brief 请求字段
	 */
	public PkgReqHeader header = null;
	/** 
	 * @brief 栏目ID
	 */
	public String columnId = "";
	/** 
	 * @brief 翻页参数
	 */
	public byte[] reqPage = null;
	/** 
	 * @brief 分页尺寸
	 */
	public int pageSize = 0;

	public PkgColumnChildrenReq()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != header)
		{
			_os.write(header, 0);
		}
		if (null != columnId)
		{
			_os.write(columnId, 1);
		}
		if (null != reqPage)
		{
			_os.write(reqPage, 2);
		}
		// pageSize is written even when it is 0, so the reader cannot tell an explicit 0 from a
		// size that was never set.
		_os.write(pageSize, 3);
	}

	public void readFrom(JceInputStream _is)
	{
		if (null == cache_header)
		{
			cache_header = new PkgReqHeader();
		}
		header = (PkgReqHeader) _is.read(cache_header, 0, false);

		columnId = _is.readString(1, false);

		// sample value tells the stream which type to decode
		if (null == cache_reqPage)
		{
			cache_reqPage = new byte[ 1];
			byte sampleByte = 0;
			cache_reqPage[0] = sampleByte;
		}
		// The byte template is created once per class and then reused by every later decode of
		// this type.
		reqPage = _is.read(cache_reqPage, 2, false);

		pageSize = _is.read(pageSize, 3, false);

	}
}
