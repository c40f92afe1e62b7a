/*
 * Carries a list of PicInfo records at tag 0 and an int at tag 1, which the field comment calls
 * the next picture-fetch time. Both tags are written unconditionally and read as required.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/** 
 * 图片信息
 */
public final class PicRsp extends JceStruct
{

	static ArrayList<PicInfo> cache_vPicInfo;

	/** 
	 * 图片信息
	 */
	public ArrayList<PicInfo> vPicInfo = null;
	/** 
	 * 下次取图片的时间
	 */
	public int iPicTime = 0;

	public PicRsp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(vPicInfo, 0);
		_os.write(iPicTime, 1);
	}

	public void readFrom(JceInputStream _is)
	{
		// sample element tells the stream which type to decode
		if (null == cache_vPicInfo)
		{
			cache_vPicInfo = new ArrayList<PicInfo>();
			PicInfo sampleInfo = new PicInfo();
			cache_vPicInfo.add(sampleInfo);
		}
		vPicInfo = (ArrayList<PicInfo>) _is.read(cache_vPicInfo, 0, true);

		// The current iPicTime is passed as the read's default, but with the required flag true an
		// absent tag is an error rather than a fallback to that value.
		iPicTime = _is.read(iPicTime, 1, true);

	}
}
