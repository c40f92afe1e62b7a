/*
 * Holds one page of app entries along with paging and group counters, written as JCE tags 0 to 4.
 * Every tag is read back as optional, and only the group name and the list are skipped on write
 * when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
* App列表结构体
*/
public final class AppPageList extends JceStruct implements Cloneable
{
	/**
	* 服务器端当前页，如果当前页已经是最后一页则返回当前页的列名（相当与编码），否则返回下一页（请求时对应iPageNum）
	*/
	public int iCurPageNum = 0;

	/**
	* 总app个数 该字段pc平台使用
	*/
	public int iTotalCount = 0;

	/**
	* 组名
	*/
	public String sGroupName = "";

	/**
	* 组ID
	*/
	public int iGroupId = 0;

	/**
	* 页列表
	*/
	public ArrayList<AppBasicInfo> vAppBasicInfos = null;

	public AppPageList()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iCurPageNum, 0);
		_os.write(this.iTotalCount, 1);
		if (null != this.sGroupName) {
			_os.write(this.sGroupName, 2);
		}
		_os.write(this.iGroupId, 3);
		if (null != this.vAppBasicInfos) {
			_os.write(this.vAppBasicInfos, 4);
		}
	}

	/**
	 * This one-element list is shared across instances and built on the first decode. The reader
	 * uses its single AppBasicInfo as the template for decoding each element of tag 4, so that
	 * element has to be present before the read call.
	 */
	static ArrayList<AppBasicInfo> defaultVAppBasicInfos;
	public void readFrom(JceInputStream _is)
	{
		this.iCurPageNum = _is.read(this.iCurPageNum, 0, false);
		this.iTotalCount = _is.read(this.iTotalCount, 1, false);
		this.sGroupName = _is.readString(2, false);
		this.iGroupId = _is.read(this.iGroupId, 3, false);
		if (null == AppPageList.defaultVAppBasicInfos) {
			AppPageList.defaultVAppBasicInfos = new ArrayList<AppBasicInfo>();
			AppPageList.defaultVAppBasicInfos.add(new AppBasicInfo());
		}
		this.vAppBasicInfos = (ArrayList<AppBasicInfo>) _is.read(AppPageList.defaultVAppBasicInfos, 4, false);
	}
}
