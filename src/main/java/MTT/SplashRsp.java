/*
 * Bundles raw picture bytes, effect and invalid times, display seconds, two MD5 strings, a type, a
 * picture URL, a list of SplashButton entries and a show count, and maps them to JCE tags 0 to 9.
 * Static single-element templates tell readFrom which element types to decode for the byte array
 * and the button list. Tags 0 to 5 are required on read and the rest optional; writeTo skips only
 * the URL and the button list when they are null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SplashRsp extends JceStruct
{
	public byte[] vPicData = null;
	public int iEffectTime = 0;
	public int iInvalidTime = 0;
	public byte iShowSecond = 0;
	public String sPicMd5 = "";
	public String sCondMd5 = "";
	public byte iSplashType = 0;
	public String sPicUrl = "";
	public ArrayList<SplashButton> vSplashButton = null;
	public int iShowNum = 0;

	public SplashRsp()
	{
	}

	/**
	 * Assigns every argument directly, so the caller's array and list are shared rather than
	 * copied, and null arguments stay null.
	 */
	public SplashRsp(byte[] vPicData, int iEffectTime, int iInvalidTime, byte iShowSecond, String sPicMd5,
			String sCondMd5, byte iSplashType, String sPicUrl, ArrayList<SplashButton> vSplashButton, int iShowNum)
	{
		this.vPicData = vPicData;
		this.iEffectTime = iEffectTime;
		this.iInvalidTime = iInvalidTime;
		this.iShowSecond = iShowSecond;
		this.sPicMd5 = sPicMd5;
		this.sCondMd5 = sCondMd5;
		this.iSplashType = iSplashType;
		this.sPicUrl = sPicUrl;
		this.vSplashButton = vSplashButton;
		this.iShowNum = iShowNum;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(vPicData, 0);
		_os.write(iEffectTime, 1);
		_os.write(iInvalidTime, 2);
		_os.write(iShowSecond, 3);
		_os.write(sPicMd5, 4);
		_os.write(sCondMd5, 5);
		_os.write(iSplashType, 6);
		if (null != sPicUrl)
		{
			_os.write(sPicUrl, 7);
		}
		if (null != vSplashButton)
		{
			_os.write(vSplashButton, 8);
		}
		_os.write(iShowNum, 9);
	}

	/**
	 * Its single zero byte only serves as a type template for the byte-array read at tag 0.
	 */
	static byte[] cache_vPicData;

	static {
		cache_vPicData = new byte[1];
		cache_vPicData[0] = 0;
	}
	/**
	 * One default SplashButton inside tells the stream to decode tag 8 as a list of SplashButton,
	 * and the result is cast back to that list type.
	 */
	static ArrayList<SplashButton> cache_vSplashButton;

	static {
		cache_vSplashButton = new ArrayList<SplashButton>();
		SplashButton item = new SplashButton();
		cache_vSplashButton.add(item);
	}

	public void readFrom(JceInputStream _is)
	{
		vPicData = _is.read(cache_vPicData, 0, true);
		iEffectTime = _is.read(iEffectTime, 1, true);
		iInvalidTime = _is.read(iInvalidTime, 2, true);
		// iShowSecond is a byte, so the byte overload of read is used and the value ranges from
		// -128 to 127.
		iShowSecond = _is.read(iShowSecond, 3, true);
		sPicMd5 = _is.readString(4, true);
		sCondMd5 = _is.readString(5, true);
		iSplashType = _is.read(iSplashType, 6, false);
		sPicUrl = _is.readString(7, false);
		vSplashButton = (ArrayList<SplashButton>) _is.read(cache_vSplashButton, 8, false);
		iShowNum = _is.read(iShowNum, 9, false);
	}
}
