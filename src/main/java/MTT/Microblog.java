/*
 * Holds a record of a long id, an image url list and seven strings as JCE tags 0 to 8. Tags 0 to 7
 * are required on read and only tag 8 is optional. writeTo sends tags 0 to 7 without null checks,
 * and tag 8 only when it is non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class Microblog extends JceStruct {

	public long blogId = 0;
	public String faceImageUrl = "";
	public ArrayList<String> mbImageUrls = null;
	public String textUrl = "";
	public String mbAuthorId = "";
	public String mbAuthorName = "";
	public String mbText = "";
	public String publishTime = "";
	public String sWbUrl = "";

	public Microblog() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		// Tags 0 to 7 are written for every object, matching the required reads in readFrom.
		_os.write(this.blogId, 0);
		_os.write(this.faceImageUrl, 1);
		_os.write(this.mbImageUrls, 2);
		_os.write(this.textUrl, 3);
		_os.write(this.mbAuthorId, 4);
		_os.write(this.mbAuthorName, 5);
		_os.write(this.mbText, 6);
		_os.write(this.publishTime, 7);
		if (null != sWbUrl) {
			_os.write(sWbUrl, 8);
		}
	}

    static ArrayList<String> cacheMbImageUrls;
	
    @Override
	public void readFrom(JceInputStream _is) {
		this.blogId = _is.read(blogId, 0, true);
		this.faceImageUrl = _is.readString(1, true);
		// One empty string marks tag 2 as a list of strings; all instances share this prototype.
		if (cacheMbImageUrls == null) {
			cacheMbImageUrls = new ArrayList<String>();
			cacheMbImageUrls.add("");
		}
		this.mbImageUrls = (ArrayList<String>) _is.read(cacheMbImageUrls, 2,
				true);
		this.textUrl = _is.readString(3, true);
		this.mbAuthorId = _is.readString(4, true);
		this.mbAuthorName = _is.readString(5, true);
		this.mbText = _is.readString(6, true);
		this.publishTime = _is.readString(7, true);
		// This is the only optional read, so input without tag 8 still decodes.
		this.sWbUrl = _is.readString(8, false);
	}
}
