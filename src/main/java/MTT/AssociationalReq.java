/*
 * Requests associated words for a keyword, written as JCE tags 0 to 7, all optional on read. It
 * carries a version string, a type, a wanted count, a device id and a source.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 关联词请求
*/
public final class AssociationalReq extends JceStruct
{
	/**
	* 获取关联词的md值
	*/
	public String sMd5 = "";

	/**
	* 获取关联词的类型
	*/
	public int iType = 0;

	/**
	* 获取关联词设备信息版本号
	*/
	public String sQua = "";

	/**
	* 关联词关键字
	*/
	public String sKeyWord = "";

	/**
	* 获得的关联词数量
	*/
	public int iNum = 0;

	/**
	* guid
	*/
	public byte[] sGUID = null;

	/**
	* 单个关联词Room
	*/
	public int iItemRoom = -1;

	/**
	* 关联词的来源
	*/
	public int iFrom = 0;

	public AssociationalReq()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.sMd5) {
			_os.write(this.sMd5, 0);
		}
		_os.write(this.iType, 1);
		if (null != this.sQua) {
			_os.write(this.sQua, 2);
		}
		if (null != this.sKeyWord) {
			_os.write(this.sKeyWord, 3);
		}
		_os.write(this.iNum, 4);
		if (null != this.sGUID) {
			_os.write(this.sGUID, 5);
		}
		// iItemRoom starts at -1, so a request that never sets it sends -1 rather than 0 under tag
		// 6. readFrom likewise keeps -1 when the tag is absent.
		_os.write(this.iItemRoom, 6);
		_os.write(this.iFrom, 7);
	}

	/**
	 * A shared one-byte template, built on the first decode, that tells the reader tag 5 holds
	 * bytes.
	 */
	static byte[] defaultSGUID;
	public void readFrom(JceInputStream _is)
	{
		this.sMd5 = _is.readString(0, false);
		this.iType = _is.read(this.iType, 1, false);
		this.sQua = _is.readString(2, false);
		this.sKeyWord = _is.readString(3, false);
		this.iNum = _is.read(this.iNum, 4, false);
		if (null == AssociationalReq.defaultSGUID) {
			AssociationalReq.defaultSGUID = new byte[1];
			AssociationalReq.defaultSGUID[0] = 0;
		}
		this.sGUID = _is.read(AssociationalReq.defaultSGUID, 5, false);
		this.iItemRoom = _is.read(this.iItemRoom, 6, false);
		this.iFrom = _is.read(this.iFrom, 7, false);
	}
}
