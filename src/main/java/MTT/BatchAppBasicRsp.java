/*
 * Answers a batch app request with one map from app id to basic info, stored at tag 0 and left out
 * when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class BatchAppBasicRsp extends JceStruct implements Cloneable
{
	// key:appid, value:基本信息
	public Map<Integer, AppBasicInfo> mAppBasic = null;

	public BatchAppBasicRsp() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (mAppBasic != null) {
			_os.write(mAppBasic, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The sample map with key 0 and an empty AppBasicInfo gives the stream the key and value
		// types to decode; it is built once and every instance shares it.
		if (null == cachedMAppBasic) {
			cachedMAppBasic = new HashMap<Integer, AppBasicInfo>();
			int defaultAppId = 0;
			AppBasicInfo defaultInfo = new AppBasicInfo();
			cachedMAppBasic.put(defaultAppId, defaultInfo);
		}
		this.mAppBasic = (Map<Integer, AppBasicInfo>) _is.read(cachedMAppBasic, 0, false);
	}

	static Map<Integer, AppBasicInfo> cachedMAppBasic;
}
