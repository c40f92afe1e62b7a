/*
 * Describes one ad slot: its ID, the column it belongs to, an ad type from PkgAdvType and a list
 * of PkgAdvData entries. Every field is optional on both sides. writeTo and readFrom use the same
 * tag numbers, 0, 1, 2 and 4.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/** 
 * @brief 位置广告数据
 */
public final class PkgAdvPosData extends JceStruct
{

	static int cache_advType;
	static ArrayList<PkgAdvData> cache_advs;

	/** 
	 * @brief 广告位ID
	 */
	public String advPosId = "";
	/** 
	 * @brief 所属栏目ID
	 */
	public String columnId = "";
	/** 
	 * @brief 广告类型(参考PkgAdvType)
	 */
	public int advType = 0;
	/** 
	 * @brief 广告数据
	 */
	public ArrayList<PkgAdvData> advs = null;

	public PkgAdvPosData()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != advPosId)
		{
			_os.write(advPosId, 0);
		}
		if (null != columnId)
		{
			_os.write(columnId, 1);
		}
		_os.write(advType, 2);
		// The ad list goes under tag 4. Tag 3 is neither written nor read, so a field placed there
		// must be added to both methods.
		if (null != advs)
		{
			_os.write(advs, 4);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		advPosId = _is.readString(0, false);

		columnId = _is.readString(1, false);

		// A missing tag 2 keeps the prior advType, which is 0 on a freshly built object.
		advType = _is.read(advType, 2, false);

		// sample element tells the stream which type to decode
		if (null == cache_advs)
		{
			cache_advs = new ArrayList<PkgAdvData>();
			PkgAdvData sampleAdv = new PkgAdvData();
			cache_advs.add(sampleAdv);
		}
		advs = (ArrayList<PkgAdvData>) _is.read(cache_advs, 4, false);

	}
}
