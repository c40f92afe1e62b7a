/*
 * Carries one required int at tag 0. writeTo always writes it, zero included, and readFrom makes
 * the stream fail when the tag is missing.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 聚合新闻，获取子频道更新新闻信息 请求回应包内容
 */
public final class GetNumberOfNewerArticlesResp extends JceStruct implements
		Cloneable {

	/**
	 * 子频道更新新闻的信息
	 */
	public int count = 0;

	public GetNumberOfNewerArticlesResp() {
	}

	public void writeTo(JceOutputStream _os) {

		_os.write(count, 0);

	}

	public void readFrom(JceInputStream _is) {

		count = _is.read(count, 0, true);

	}
}
