/*
 * Carries one app's push switch as JCE tags 0 to 2. All three fields are always written, and on
 * read only the app id at tag 0 is required.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AppPushOnOffInfo extends JceStruct
{
	/**
	* 应用 app id
	*/
	public int iAppId = 0;

	/**
	* 开关值，1表示打开 0表示关闭
	*/
	public byte cOnOff = 0;

	/**
	* 是否要更新 1表示需要更新，0表示不更新
	*/
	public byte cOnOffMask = 0;

	public AppPushOnOffInfo()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iAppId, 0);
		_os.write(this.cOnOff, 1);
		_os.write(this.cOnOffMask, 2);
	}

	public void readFrom(JceInputStream _is)
	{
		this.iAppId = _is.read(this.iAppId, 0, true);
		// cOnOff and cOnOffMask keep their current values when their tags are absent from the
		// stream.
		this.cOnOff = _is.read(this.cOnOff, 1, false);
		this.cOnOffMask = _is.read(this.cOnOffMask, 2, false);
	}
}
