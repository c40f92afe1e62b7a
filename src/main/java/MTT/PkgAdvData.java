/*
 * One ad entry made of an ID, a link type from PkgAdvLinkType, an image URL and a target URL at
 * tags 0 to 3. Strings are written only when non-null and every tag is read as optional, so any
 * field may be missing on the wire.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** 
 * @brief 安装包广告数据
 */
public final class PkgAdvData extends JceStruct
{

	static int cache_linkType;

	/** 
	 * @brief 广告ID
	 */
	public String advId = "";
	/** 
	 * @brief 广告类型(参考PkgAdvLinkType)
	 */
	public int linkType = 0;
	/** 
	 * @brief 图片地址
	 */
	public String imageUrl = "";
	/** 
	 * @brief 链接地址
	 */
	public String destUrl = "";

	public PkgAdvData()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != advId)
		{
			_os.write(advId, 0);
		}
		_os.write(linkType, 1);
		if (null != imageUrl)
		{
			_os.write(imageUrl, 2);
		}
		if (null != destUrl)
		{
			_os.write(destUrl, 3);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		advId = _is.readString(0, false);

		// For an absent tag 1 the existing linkType is kept, which is 0 on a freshly built object.
		linkType = _is.read(linkType, 1, false);

		imageUrl = _is.readString(2, false);

		destUrl = _is.readString(3, false);

	}
}
