/*
 * Carries a required list of OfflineTypeInfo at tag 0, written without a null check.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetOfflineInfoRsp extends JceStruct {

	/**
	 * 所有可下载的分类的简要信息
	 */
	public java.util.ArrayList<OfflineTypeInfo> vOfflineTypeInfo = null;

	public GetOfflineInfoRsp() {
	}

	public void writeTo(JceOutputStream _os) {

		_os.write(vOfflineTypeInfo, 0);

	}

	static java.util.ArrayList<OfflineTypeInfo> defaultVOfflineTypeInfo;

	public void readFrom(JceInputStream _is) {
		// A single blank OfflineTypeInfo in the shared prototype names the element type; because
		// the read is required, a stream lacking tag 0 fails instead of yielding an empty list.
		if (null == defaultVOfflineTypeInfo) {
			defaultVOfflineTypeInfo = new java.util.ArrayList<OfflineTypeInfo>();
			defaultVOfflineTypeInfo.add(new OfflineTypeInfo());
		}
		vOfflineTypeInfo = (java.util.ArrayList<OfflineTypeInfo>) _is.read(
				defaultVOfflineTypeInfo, 0, true);
	}
}
