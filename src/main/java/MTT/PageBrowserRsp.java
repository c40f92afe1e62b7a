/*
 * Decodes a page browser reply. The result byte, the lastVersionMD5 string and the text content
 * are required tags 0 to 2. An optional byte array at tag 3 is written only when non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PageBrowserRsp extends JceStruct {
	/**
	 * 结果码 0:成功 1:文件无更新 2:文件有更新 3:文件无效 其他值:错误
	 * */
	public byte resultCode = 0;
	/** 最后版本号 **/
	public String lastVersionMD5 = "";

	public String content = "";

	public byte vLiteContent[] = null;

	public void writeTo(JceOutputStream _os) {
		_os.write(resultCode, 0);
		_os.write(lastVersionMD5, 1);
		_os.write(content, 2);
		if (null != vLiteContent) {
			_os.write(vLiteContent, 3);
		}
	}

	static byte cache_vLiteContent[];

	public void readFrom(JceInputStream _is) {
		resultCode = _is.read(resultCode, 0, true);

		lastVersionMD5 = _is.readString(1, true);

		content = _is.readString(2, true);

		// This one-byte array serves only as a shared type prototype for reading tag 3.
		if (null == cache_vLiteContent) {
			cache_vLiteContent = new byte[1];
			cache_vLiteContent[0] = 0;
		}
		vLiteContent = _is.read(cache_vLiteContent, 3,
				false);
	}

}
