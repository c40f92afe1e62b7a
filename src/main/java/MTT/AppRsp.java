/*
 * Returns a list of AppDetail records and a version string as JCE tags 0 and 1. Each tag is
 * optional on read and is skipped on write when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
* App返回
*/
public final class AppRsp extends JceStruct implements Cloneable
{
	/**
	* App详细信息列表
	*/
	public ArrayList<AppDetail> vAppDetail = null;

	/**
	* 版本
	*/
	public String sVersionMD5 = "";

	public AppRsp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.vAppDetail) {
			_os.write(this.vAppDetail, 0);
		}
		if (null != this.sVersionMD5) {
			_os.write(this.sVersionMD5, 1);
		}
	}

	/**
	 * This one-element list is shared by all instances. Its single AppDetail is the element
	 * template the reader needs to decode tag 0.
	 */
	static ArrayList<AppDetail> defaultVAppDetail;
	public void readFrom(JceInputStream _is)
	{
		if (null == AppRsp.defaultVAppDetail) {
			AppRsp.defaultVAppDetail = new ArrayList<AppDetail>();
			AppRsp.defaultVAppDetail.add(new AppDetail());
		}
		this.vAppDetail = (ArrayList<AppDetail>) _is.read(AppRsp.defaultVAppDetail, 0, false);
		this.sVersionMD5 = _is.readString(1, false);
	}
}
