/*
 * Asks for basic info on a batch of apps: user info at tag 0, the app id list at tag 1, then the
 * transfer mode and two flags requesting type info and icon bytes. The nested struct and the list
 * are written only when non-null. readFrom decodes them through shared static samples that are
 * created on first use.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// app列表获取
public final class BatchAppBasicReq extends JceStruct implements Cloneable
{
	// 用户信息
	public AppUserInfo stAppUserInfo = null;

	// app_id列表
	public ArrayList<Integer> vAppId = null;

	// 1 直接取真实app 0 取到逻辑app
	public int iTransType = 0;

	// 是否需要返回app类型信息
	public boolean bNeedTypeInfo = false;

	// 是否需要返回app图标二进制流
	public boolean bNeedIconByte = false;

	public BatchAppBasicReq() {
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (stAppUserInfo != null) {
			_os.write(stAppUserInfo, 0);
		}
		if (vAppId != null) {
			_os.write(vAppId, 1);
		}
		_os.write(iTransType, 2);
		_os.write(bNeedTypeInfo, 3);
		_os.write(bNeedIconByte, 4);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		if (null == cachedStAppUserInfo) {
			cachedStAppUserInfo = new AppUserInfo();
		}
		this.stAppUserInfo = (AppUserInfo) _is.read(cachedStAppUserInfo, 0, false);
		// The boxed 0 in the sample list only tells the stream that tag 1 holds integers; it is
		// not an app id.
		if (null == cachedVAppId) {
			cachedVAppId = new ArrayList<Integer>();
			int defaultAppId = 0;
			cachedVAppId.add(defaultAppId);
		}
		this.vAppId = (ArrayList<Integer>) _is.read(cachedVAppId, 1, false);
		this.iTransType = _is.read(this.iTransType, 2, false);
		this.bNeedTypeInfo = _is.read(this.bNeedTypeInfo, 3, false);
		this.bNeedIconByte = _is.read(this.bNeedIconByte, 4, false);
	}

	static AppUserInfo cachedStAppUserInfo;
	static ArrayList<Integer> cachedVAppId;
}
