/*
 * Holds one named image as raw bytes, with the file name at tag 0 and the data at tag 1; both are
 * written unconditionally and both are read as required.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** 
 * 图片信息
 */
public final class PicInfo extends JceStruct
{

	static byte[] cache_vPicData;

	/** 
	 * 文件名字
	 */
	public String sFileName = "";
	/** 
	 * 图片数据
	 */
	public byte[] vPicData = null;

	public PicInfo()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(sFileName, 0);
		_os.write(vPicData, 1);
	}

	public void readFrom(JceInputStream _is)
	{
		// This is a required read, so a message without tag 0 fails here before the picture bytes
		// are reached.
		sFileName = _is.readString(0, true);

		// sample value tells the stream which type to decode
		if (null == cache_vPicData)
		{
			cache_vPicData = new byte[ 1];
			byte sampleByte = 0;
			cache_vPicData[0] = sampleByte;
		}
		vPicData = _is.read(cache_vPicData, 1, true);

	}
}
