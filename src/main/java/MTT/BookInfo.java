/*
 * Holds one book's catalogue record and converts it to and from the JCE tagged binary format.
 * writeTo emits the nineteen fields under tags 0 through 18 in declaration order, and readFrom
 * reads them back from the same tags, all marked required. The nested picture struct at tag 17 is
 * decoded through a static BookPic template. Every instance shares that template, which is built
 * on the first decode.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BookInfo extends JceStruct {

	public String strBookID = "";
	public String strBookName = "";
	public int iCopyRightType = 0;
	public String strSite = "";
	public String strOwner = "";
	public String strSubject = "";
	public String strPublishnumber = "";
	public String strPublishhouse = "";
	public int iContentsize = 0;
	public int iScore = 0;
	public float fPrice = (float)0;
	public int isFinish = 0;
	public long lLastUpdatetime = 0;
	public int iLastSerialid = 0;
	public String strLastSerialname = "";
	public String strLastSerialurl = "";
	public int iSerialnum = 0;
	public BookPic stBookPic = null;
	public String strSummary = "";

	public BookInfo() {
	}

	/**
	 * Assigns every argument exactly as given with no checks, so a null string or a null stBookPic
	 * passed here is stored as is and reaches writeTo unchanged.
	 */
	public BookInfo(String strBookID, String strBookName, int iCopyRightType,
			String strSite, String strOwner, String strSubject,
			String strPublishnumber, String strPublishhouse, int iContentsize,
			int iScore, float fPrice, int isFinish, long lLastUpdatetime,
			int iLastSerialid, String strLastSerialname,
			String strLastSerialurl, int iSerialnum, BookPic stBookPic,
			String strSummary) {
		this.strBookID = strBookID;
		this.strBookName = strBookName;
		this.iCopyRightType = iCopyRightType;
		this.strSite = strSite;
		this.strOwner = strOwner;
		this.strSubject = strSubject;
		this.strPublishnumber = strPublishnumber;
		this.strPublishhouse = strPublishhouse;
		this.iContentsize = iContentsize;
		this.iScore = iScore;
		this.fPrice = fPrice;
		this.isFinish = isFinish;
		this.lLastUpdatetime = lLastUpdatetime;
		this.iLastSerialid = iLastSerialid;
		this.strLastSerialname = strLastSerialname;
		this.strLastSerialurl = strLastSerialurl;
		this.iSerialnum = iSerialnum;
		this.stBookPic = stBookPic;
		this.strSummary = strSummary;
	}

	/**
	 * Tags must stay in step with readFrom: a field written under tag 8 is read back under tag 8,
	 * so renumbering one side alone would shift values into the wrong fields. Unlike several of
	 * the bookmark structs, no field here is skipped when null.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.strBookID, 0);
		_os.write(this.strBookName, 1);
		_os.write(this.iCopyRightType, 2);
		_os.write(this.strSite, 3);
		_os.write(this.strOwner, 4);
		_os.write(this.strSubject, 5);
		_os.write(this.strPublishnumber, 6);
		_os.write(this.strPublishhouse, 7);
		_os.write(this.iContentsize, 8);
		_os.write(this.iScore, 9);
		_os.write(this.fPrice, 10);
		_os.write(this.isFinish, 11);
		_os.write(this.lLastUpdatetime, 12);
		_os.write(this.iLastSerialid, 13);
		_os.write(this.strLastSerialname, 14);
		_os.write(this.strLastSerialurl, 15);
		_os.write(this.iSerialnum, 16);
		_os.write(this.stBookPic, 17);
		_os.write(this.strSummary, 18);
	}

	/**
	 * Every read passes true, which marks its tag as required. The primitive reads also pass the
	 * current field value, whose type picks the overload: int for tag 2, float for tag 10, long
	 * for tag 12.
	 */
	public void readFrom(JceInputStream _is) {
		this.strBookID = _is.readString(0, true);
		this.strBookName = _is.readString(1, true);
		this.iCopyRightType = _is.read(this.iCopyRightType, 2, true);
		this.strSite = _is.readString(3, true);
		this.strOwner = _is.readString(4, true);
		this.strSubject = _is.readString(5, true);
		this.strPublishnumber = _is.readString(6, true);
		this.strPublishhouse = _is.readString(7, true);
		this.iContentsize = _is.read(this.iContentsize, 8, true);
		this.iScore = _is.read(this.iScore, 9, true);
		this.fPrice = _is.read(this.fPrice, 10, true);
		this.isFinish = _is.read(this.isFinish, 11, true);
		this.lLastUpdatetime = _is.read(this.lLastUpdatetime, 12, true);
		this.iLastSerialid = _is.read(this.iLastSerialid, 13, true);
		this.strLastSerialname = _is.readString(14, true);
		this.strLastSerialurl = _is.readString(15, true);
		this.iSerialnum = _is.read(this.iSerialnum, 16, true);
		// The template is created once, on the first decode by any instance, and is then reused
		// for every later BookInfo read.
		if (cache_stBookPic == null) {
			cache_stBookPic = new BookPic();
		}
		this.stBookPic = ((BookPic) _is.read(cache_stBookPic, 17, true));
		this.strSummary = _is.readString(18, true);
	}

	static BookPic cache_stBookPic;
}
