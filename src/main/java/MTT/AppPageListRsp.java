/*
 * Wraps one AppPageList and a version string as JCE tags 0 and 1, so a page response nests the
 * whole list record inside its own stream.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 页返回
*/
public final class AppPageListRsp extends JceStruct implements Cloneable
{
	/**
	* app详细信息列表
	*/
	public AppPageList stAppPageList = null;

	/**
	* 版本
	*/
	public String sVersionMD5 = "";

	public AppPageListRsp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.stAppPageList) {
			_os.write(this.stAppPageList, 0);
		}
		if (null != this.sVersionMD5) {
			_os.write(this.sVersionMD5, 1);
		}
	}

	/**
	 * Created once on the first decode and then reused as the type template for the nested record
	 * at tag 0.
	 */
	static AppPageList defaultStAppPageList;
	public void readFrom(JceInputStream _is)
	{
		if (null == AppPageListRsp.defaultStAppPageList) {
			AppPageListRsp.defaultStAppPageList = new AppPageList();
		}
		this.stAppPageList = (AppPageList) _is.read(AppPageListRsp.defaultStAppPageList, 0, false);
		this.sVersionMD5 = _is.readString(1, false);
	}
}
