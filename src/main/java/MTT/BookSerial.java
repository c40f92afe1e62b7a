/*
 * Identifies one serial of a book by book id, serial id and name, plus its current source as a
 * nested BookSerialSource, encoded as required JCE tags 0 to 3.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BookSerial extends JceStruct {

	public String strBookID = "";
	public int iSerialID = 0;
	public String strSerialName = "";
	public BookSerialSource stCurrentSource = null;

	public BookSerial() {
	}

	/**
	 * Stores the arguments as given; a null stCurrentSource stays null here and is handed to
	 * writeTo at tag 3 without a check.
	 */
	public BookSerial(String strBookID, int iSerialID, String strSerialName,
			BookSerialSource stCurrentSource) {
		this.strBookID = strBookID;
		this.iSerialID = iSerialID;
		this.strSerialName = strSerialName;
		this.stCurrentSource = stCurrentSource;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.strBookID, 0);
		_os.write(this.iSerialID, 1);
		_os.write(this.strSerialName, 2);
		_os.write(this.stCurrentSource, 3);
	}

	public void readFrom(JceInputStream _is) {
		this.strBookID = _is.readString(0, true);
		this.iSerialID = _is.read(this.iSerialID, 1, true);
		this.strSerialName = _is.readString(2, true);
		// The nested-source template is made on the first decode and then shared across all
		// BookSerial instances.
		if (cache_stCurrentSource == null) {
			cache_stCurrentSource = new BookSerialSource();
		}
		this.stCurrentSource = ((BookSerialSource) _is.read(
				cache_stCurrentSource, 3, true));
	}

	static BookSerialSource cache_stCurrentSource;
}
