/*
 * Request for the ads of one column: a PkgReqHeader at tag 0 and a column ID at tag 1, each
 * written only when non-null and read as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** 
 * @brief 位置广告请求
 */
public final class PkgAdvReq extends JceStruct
{

	static PkgReqHeader cache_header;

	/** 
	 * @brief 请求字段
	 */
	public PkgReqHeader header = null;
	/** 
	 * @brief 栏目ID
	 */
	public String columnId = "";

	public PkgAdvReq()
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
	}

	public void readFrom(JceInputStream _is)
	{
		if (null == cache_header)
		{
			cache_header = new PkgReqHeader();
		}
		// The header is decoded through a static PkgReqHeader template, created on the first
		// decode and reused by every PkgAdvReq instance after that.
		header = (PkgReqHeader) _is.read(cache_header, 0, false);

		columnId = _is.readString(1, false);

	}
}
