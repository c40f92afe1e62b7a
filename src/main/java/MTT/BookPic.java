/*
 * Holds three picture URL strings and writes them under JCE tags 0, 1 and 2. readFrom requires all
 * three tags, and writeTo does no null checks. BookInfo decodes its tag-17 picture through this
 * class.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BookPic extends JceStruct {

	public String strOrignPicUrl = "";
	public String strCutPicUrl = "";
	public String strIconPicUrl = "";

	public BookPic() {
	}

	public BookPic(String strOrignPicUrl, String strCutPicUrl,
			String strIconPicUrl) {
		this.strOrignPicUrl = strOrignPicUrl;
		this.strCutPicUrl = strCutPicUrl;
		this.strIconPicUrl = strIconPicUrl;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.strOrignPicUrl, 0);
		_os.write(this.strCutPicUrl, 1);
		_os.write(this.strIconPicUrl, 2);
	}

	public void readFrom(JceInputStream _is) {
		this.strOrignPicUrl = _is.readString(0, true);
		this.strCutPicUrl = _is.readString(1, true);
		this.strIconPicUrl = _is.readString(2, true);
	}
}
