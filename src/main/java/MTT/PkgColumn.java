/*
 * Describes one column node at tags 0 to 7: its ID, type, level, parent column ID, name, icon URL,
 * sort order and page URL. The three int fields are always written and the five strings only when
 * non-null. Every tag is read as optional, so a partial record still decodes.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** 
 * @brief pkg栏目
 */
public final class PkgColumn extends JceStruct
{

	static int cache_columnType;

	/** 
	 * @brief 栏目ID
	 */
	public String columnId = "";
	/** 
	 * @brief 栏目类型
	 */
	public int columnType = 0;
	/** 
	 * @brief 栏目层级
	 */
	public int level = 0;
	/** 
	 * @brief 上级栏目ID
	 */
	public String parentColumnId = "";
	/** 
	 * @brief 栏目名称
	 */
	public String columnName = "";
	/** 
	 * @brief 栏目图标地址
	 */
	public String iconUrl = "";
	/** 
	 * @brief 排序值
	 */
	public int order = 0;
	/** 
	 * @brief 栏目专题地址
	 */
	public String pageUrl = "";

	public PkgColumn()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != columnId)
		{
			_os.write(columnId, 0);
		}
		// columnType, level and order have no null state, so they are written even when they hold
		// 0.
		_os.write(columnType, 1);
		_os.write(level, 2);
		if (null != parentColumnId)
		{
			_os.write(parentColumnId, 3);
		}
		if (null != columnName)
		{
			_os.write(columnName, 4);
		}
		if (null != iconUrl)
		{
			_os.write(iconUrl, 5);
		}
		_os.write(order, 6);
		if (null != pageUrl)
		{
			_os.write(pageUrl, 7);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		columnId = _is.readString(0, false);

		// Int reads pass the current value as the default, so on a new object an absent
		// columnType, level or order stays 0.
		columnType = _is.read(columnType, 1, false);

		level = _is.read(level, 2, false);

		parentColumnId = _is.readString(3, false);

		columnName = _is.readString(4, false);

		iconUrl = _is.readString(5, false);

		order = _is.read(order, 6, false);

		pageUrl = _is.readString(7, false);

	}
}
