/*
 * Holds one comment: a nickname, a long uin, createdTime, text content and a score, as JCE tags 0
 * to 4. Strings are skipped on write when null and the numbers are always written, while readFrom
 * passes each field's current value as its default.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgComment extends JceStruct {

	public PkgComment() {
		nickName = "";
		uin = 0;
		createdTime = 0;
		content = "";
		score = 0;
	}

	public String nickName = "";
	public long uin = 0;
	public long createdTime = 0;
	public String content = "";
	public int score = 0;

	public void writeTo(JceOutputStream _os) {
		if (null != nickName) {
			_os.write(nickName, 0);
		}
		_os.write(uin, 1);
		_os.write(createdTime, 2);
		if (null != content) {
			_os.write(content, 3);
		}
		_os.write(score, 4);
	}

	public void readFrom(JceInputStream _is) {
		nickName = _is.readString(0, false);
		uin = _is.read(uin, 1, false);
		createdTime = _is.read(createdTime, 2, false);
		content = _is.readString(3, false);
		score = _is.read(score, 4, false);
	}
}
