/*
 * Returns associated words as a version string, a list of AssociationalWordInfo entries and their
 * keyword, under JCE tags 0, 1 and 2. Each tag is optional on read and is skipped on write when
 * null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
* 关联词返回
*/
public final class AssociationalRsp extends JceStruct
{
	/**
	* 关联词的md值
	*/
	public String sMd5 = "";

	/**
	* 关联词List
	*/
	public ArrayList<AssociationalWordInfo> vAssociationalWordsList = null;

	/**
	* 关联词的关键词
	*/
	public String sKeyWord = "";

	public AssociationalRsp()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.sMd5) {
			_os.write(this.sMd5, 0);
		}
		if (null != this.vAssociationalWordsList) {
			_os.write(this.vAssociationalWordsList, 1);
		}
		if (null != this.sKeyWord) {
			_os.write(this.sKeyWord, 2);
		}
	}

	/**
	 * This one-element list is shared across instances and built on the first decode. Its single
	 * AssociationalWordInfo tells the reader how to decode each element of tag 1.
	 */
	static ArrayList<AssociationalWordInfo> defaultVAssociationalWordsList;
	public void readFrom(JceInputStream _is)
	{
		this.sMd5 = _is.readString(0, false);
		if (null == AssociationalRsp.defaultVAssociationalWordsList) {
			AssociationalRsp.defaultVAssociationalWordsList = new ArrayList<AssociationalWordInfo>();
			AssociationalRsp.defaultVAssociationalWordsList.add(new AssociationalWordInfo());
		}
		this.vAssociationalWordsList = (ArrayList<AssociationalWordInfo>) _is.read(AssociationalRsp.defaultVAssociationalWordsList, 1, false);
		this.sKeyWord = _is.readString(2, false);
	}
}
