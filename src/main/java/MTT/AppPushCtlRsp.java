/*
 * Returns a single optional byte payload under JCE tag 0, which writeTo omits when it is null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 服务器推送返回命令
*/
public final class AppPushCtlRsp extends JceStruct
{
	/**
	* 点赞数据，客户端用逗号分割，每8位数据，返回添加一个逗号，8n,8(n+1)
	*/
	public byte[] vDataVer = null;

	public AppPushCtlRsp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.vDataVer) {
			_os.write(this.vDataVer, 0);
		}
	}

	/**
	 * A shared one-byte template, built on the first decode, that tells the reader tag 0 holds
	 * bytes.
	 */
	static byte[] defaultVDataVer;
	public void readFrom(JceInputStream _is)
	{
		if (null == AppPushCtlRsp.defaultVDataVer) {
			AppPushCtlRsp.defaultVDataVer = new byte[1];
			AppPushCtlRsp.defaultVDataVer[0] = 0;
		}
		this.vDataVer = _is.read(AppPushCtlRsp.defaultVDataVer, 0, false);
	}
}
