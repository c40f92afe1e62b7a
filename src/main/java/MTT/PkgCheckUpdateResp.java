/*
 * Update-check response holding a list of PkgUpdateInfo records at tag 0, omitted on write when
 * null and read as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/** 
 * @brief 更新检测响应
 */
public final class PkgCheckUpdateResp extends JceStruct
{

	static ArrayList<PkgUpdateInfo> cache_updateInfos;

	/** 
	 * @brief 包信息
	 */
	public ArrayList<PkgUpdateInfo> updateInfos = null;

	public PkgCheckUpdateResp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != updateInfos)
		{
			_os.write(updateInfos, 0);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		// sample element tells the stream which type to decode
		if (null == cache_updateInfos)
		{
			cache_updateInfos = new ArrayList<PkgUpdateInfo>();
			PkgUpdateInfo sampleUpdateInfo = new PkgUpdateInfo();
			cache_updateInfos.add(sampleUpdateInfo);
		}
		// The stream's read hands back a general object, so the cast to ArrayList<PkgUpdateInfo>
		// depends on the template list passed in.
		updateInfos = (ArrayList<PkgUpdateInfo>) _is.read(cache_updateInfos, 0, false);

	}
}
