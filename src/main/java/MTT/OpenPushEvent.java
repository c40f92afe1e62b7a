/*
 * Carries a push on/off setting as three JCE scalars under tags 0 to 2: an app id, an on/off byte,
 * and a mask selecting which message kinds the setting applies to.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class OpenPushEvent extends JceStruct {

	/** 0 qb 1 浏览器 **/
	public int iAppId = 0;

	/** 打开，关闭 **/
	public byte cOnOff = 0;

	/** 1 关闭离线消息 2 关闭实时消息 3 关闭离线和实时消息 **/
	public byte cOnOffMask = 0;

	public OpenPushEvent() {
	}

	public OpenPushEvent(int iAppId, byte cOnOff, byte cOnOffMask) {
		this.iAppId = iAppId;
		this.cOnOff = cOnOff;
		this.cOnOffMask = cOnOffMask;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iAppId, 0);
		_os.write(cOnOff, 1);
		_os.write(cOnOffMask, 2);
	}

	public void readFrom(JceInputStream _is) {
		// Each read is optional and defaults to the field's current value, so an absent tag keeps
		// whatever was set before.
		this.iAppId = _is.read(iAppId, 0, false);
		this.cOnOff = _is.read(cOnOff, 1, false);
		this.cOnOffMask = _is.read(cOnOffMask, 2, false);
	}

}
