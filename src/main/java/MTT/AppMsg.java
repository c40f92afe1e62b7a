/*
 * Carries one app message as a tagged JCE record of strings, two byte payloads and small numeric
 * flags. writeTo emits these under tags 0 through 10, and readFrom decodes them back under the
 * same tags. Reference fields that are null are left out of the output, while the two byte flags
 * and ePicType are always written. Every field is optional on read, so a record holding only some
 * tags still decodes. The tag numbers are the wire contract, so renumbering one side without the
 * other puts values into the wrong fields.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 消息内容的第一级,分为两种情况,一是两个app互发的消息,
*     二是自己内部app ui拉起bms模块,用于跳转到指定ui页面
*/
public final class AppMsg extends JceStruct
{
	/**
	* app的显示名称
	*/
	public String sIconText = "";

	/**
	* 给对端app的透传参数
	*/
	public String sParam4App = "";

	/**
	* 给对端app的打包数据
	*/
	public byte[] vMsgData = null;

	/**
	* 显示在智能栏的文本
	*/
	public String sShowText = "";

	/**
	* 通知栏URL
	*/
	public String sNotifyUrl = "";

	/**
	* 通知栏标题
	*/
	public String sNotifyTitle = "";

	/**
	* 打开方式 1：存入消息盒子 2：直接拉起 3：推送
	*/
	public byte cOpenType = 0;

	/**
	* 消息属性 1：可忽略消息，智能通道不显示 0：不可忽略消息，智能通道显示
	*/
	public byte cMsgFlag = 0;

	/**
	* 多层消息盒子push接口
	*/
	public String sMultiMsgUrl = "";

	/**
	* 图片类型
	*/
	public int ePicType = 0;

	/**
	* 图片
	*/
	public byte[] vPicInfo = null;

	public AppMsg()
	{
	}

	/**
	 * Stores the given references as passed, so a null argument here means writeTo skips that
	 * field's tag.
	 */
	public AppMsg(String sIconText, String sParam4App, byte[] vMsgData, String sShowText, String sNotifyUrl, String sNotifyTitle, byte cOpenType, byte cMsgFlag, String sMultiMsgUrl, int ePicType, byte[] vPicInfo)
	{
		this.sIconText = sIconText;
		this.sParam4App = sParam4App;
		this.vMsgData = vMsgData;
		this.sShowText = sShowText;
		this.sNotifyUrl = sNotifyUrl;
		this.sNotifyTitle = sNotifyTitle;
		this.cOpenType = cOpenType;
		this.cMsgFlag = cMsgFlag;
		this.sMultiMsgUrl = sMultiMsgUrl;
		this.ePicType = ePicType;
		this.vPicInfo = vPicInfo;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.sIconText) {
			_os.write(this.sIconText, 0);
		}
		if (null != this.sParam4App) {
			_os.write(this.sParam4App, 1);
		}
		if (null != this.vMsgData) {
			_os.write(this.vMsgData, 2);
		}
		if (null != this.sShowText) {
			_os.write(this.sShowText, 3);
		}
		if (null != this.sNotifyUrl) {
			_os.write(this.sNotifyUrl, 4);
		}
		if (null != this.sNotifyTitle) {
			_os.write(this.sNotifyTitle, 5);
		}
		// cOpenType, cMsgFlag and ePicType are primitives, so they are always written, even when
		// they are zero.
		_os.write(this.cOpenType, 6);
		_os.write(this.cMsgFlag, 7);
		if (null != this.sMultiMsgUrl) {
			_os.write(this.sMultiMsgUrl, 8);
		}
		_os.write(this.ePicType, 9);
		if (null != this.vPicInfo) {
			_os.write(this.vPicInfo, 10);
		}
	}

	/**
	 * These are shared one-byte arrays that are built lazily and passed to the reader as type
	 * templates for the byte tags. Each one is created on the first readFrom and reused by every
	 * instance.
	 */
	static byte[] defaultVMsgData;
	static int defaultEPicType;
	static byte[] defaultVPicInfo;
	public void readFrom(JceInputStream _is)
	{
		this.sIconText = _is.readString(0, false);
		this.sParam4App = _is.readString(1, false);
		if (null == AppMsg.defaultVMsgData) {
			AppMsg.defaultVMsgData = new byte[1];
			AppMsg.defaultVMsgData[0] = 0;
		}
		this.vMsgData = _is.read(AppMsg.defaultVMsgData, 2, false);
		this.sShowText = _is.readString(3, false);
		this.sNotifyUrl = _is.readString(4, false);
		this.sNotifyTitle = _is.readString(5, false);
		// The current field value is passed in as the fallback, so a missing tag 6 leaves
		// cOpenType at whatever value it held before the read.
		this.cOpenType = _is.read(this.cOpenType, 6, false);
		this.cMsgFlag = _is.read(this.cMsgFlag, 7, false);
		this.sMultiMsgUrl = _is.readString(8, false);
		this.ePicType = _is.read(this.ePicType, 9, false);
		if (null == AppMsg.defaultVPicInfo) {
			AppMsg.defaultVPicInfo = new byte[1];
			AppMsg.defaultVPicInfo[0] = 0;
		}
		this.vPicInfo = _is.read(AppMsg.defaultVPicInfo, 10, false);
	}
}
