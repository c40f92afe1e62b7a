/*
 * Response wrapping a list of PkgAdvPosData ad slots at tag 0, written only when non-null and read
 * as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/** 
 * @brief 位置广告响应
 */
public final class PkgAdvResp extends JceStruct
{

	static ArrayList<PkgAdvPosData> cache_advs;

	/** 
	 * @brief 广告数据
	 */
	public ArrayList<PkgAdvPosData> advs = null;

	public PkgAdvResp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != advs)
		{
			_os.write(advs, 0);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		// sample element tells the stream which type to decode
		if (null == cache_advs)
		{
			cache_advs = new ArrayList<PkgAdvPosData>();
			PkgAdvPosData samplePosData = new PkgAdvPosData();
			cache_advs.add(samplePosData);
		}
		// Each slot decodes its own PkgAdvData list in turn, so this one read walks two levels of
		// nested lists.
		advs = (ArrayList<PkgAdvPosData>) _is.read(cache_advs, 0, false);

	}
}
