/*
 * Groups SearchInfo entries under a class name and a class type, default -1, as JCE tags 0 to 2.
 * writeTo skips the list or the name when it is null, and readFrom reads all three tags as
 * optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SearchTypeInfo extends JceStruct
		implements Cloneable
{
	// 搜索引擎信息
	public ArrayList<SearchInfo> vSearchInfo = null;

	// 搜索引擎类别名字
	public String sClassName = "";

	// 搜索类别类型
	public int iClassType = -1;

	public SearchTypeInfo()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (vSearchInfo != null)
		{
			_os.write(vSearchInfo, 0);
		}
		if (sClassName != null)
		{
			_os.write(sClassName, 1);
		}
		_os.write(iClassType, 2);
	}

	/**
	 * Template list with one empty SearchInfo that tells the reader the element type at tag 0. It
	 * is built once and shared by all instances.
	 */
	static ArrayList<SearchInfo> cache_vSearchInfo;

	public void readFrom(JceInputStream _is)
	{

		if (null == cache_vSearchInfo)
		{
			cache_vSearchInfo = new ArrayList<SearchInfo>();
			cache_vSearchInfo.add(new SearchInfo());
		}
		vSearchInfo = (ArrayList<SearchInfo>) _is.read(cache_vSearchInfo, 0, false);

		sClassName = _is.readString(1, false);

		iClassType = _is.read(iClassType, 2, false);

	}

}
