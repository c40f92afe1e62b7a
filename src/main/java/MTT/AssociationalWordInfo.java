/*
 * Describes one associated-word entry as JCE tags 0 to 7, holding a display name, a type, a link
 * and its open mode, a priority, and button, tag and update texts. The four int fields are always
 * written, while null strings are skipped. On read every tag is optional, and the ints keep their
 * current values when their tags are absent. These entries are decoded as the list elements of
 * AssociationalRsp tag 1.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 关联词信息
*/
public final class AssociationalWordInfo extends JceStruct
{
	/**
	* 关联词显示的名字
	*/
	public String sAssociationalWordName = "";

	/**
	* 场景词类型
	*/
	public int iType = 0;

	/**
	* 场景词URL
	*/
	public String sUrl = "";

	/**
	* 场景词URL跳转方式
	*/
	public int iUrlType = 0;

	/**
	* 类型优先级
	*/
	public int iPriority = 0;

	/**
	* 按钮文案
	*/
	public String sButtonName = "";

	/**
	* 小红点文案
	*/
	public String sTagName = "";

	/**
	* 更新信息
	*/
	public String sUpdateInfo = "";

	public AssociationalWordInfo()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.sAssociationalWordName) {
			_os.write(this.sAssociationalWordName, 0);
		}
		_os.write(this.iType, 1);
		if (null != this.sUrl) {
			_os.write(this.sUrl, 2);
		}
		_os.write(this.iUrlType, 3);
		_os.write(this.iPriority, 4);
		if (null != this.sButtonName) {
			_os.write(this.sButtonName, 5);
		}
		if (null != this.sTagName) {
			_os.write(this.sTagName, 6);
		}
		if (null != this.sUpdateInfo) {
			_os.write(this.sUpdateInfo, 7);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.sAssociationalWordName = _is.readString(0, false);
		this.iType = _is.read(this.iType, 1, false);
		this.sUrl = _is.readString(2, false);
		this.iUrlType = _is.read(this.iUrlType, 3, false);
		this.iPriority = _is.read(this.iPriority, 4, false);
		this.sButtonName = _is.readString(5, false);
		this.sTagName = _is.readString(6, false);
		this.sUpdateInfo = _is.readString(7, false);
	}
}
