/*
 * Holds a tag id, a name, a list of long index ids and a count, written and read under JCE tags 0
 * to 3. Every tag is optional when reading.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class FrvTagInfo extends JceStruct implements Cloneable {
	public long iTagId = 0;
	public String sTagName = "";
	public ArrayList<Long> vIndexId = null;
	public int iNum = 0;

	public void writeTo(JceOutputStream _os) {
		_os.write(iTagId, 0);
		if(sTagName != null)
			_os.write(sTagName, 1);
		if(vIndexId != null)
			_os.write(vIndexId, 2);
		_os.write(iNum, 3);
	}

	static ArrayList<Long> vIndexIdCache;
	static {
		// The one-element list is passed to read as a template, so the stream knows that tag 2
		// decodes as a list of Long values.
		vIndexIdCache = new ArrayList<Long>();
		vIndexIdCache.add( new Long(0));
	}

	public void readFrom(JceInputStream _is) {
		iTagId = _is.read(iTagId, 0, false);
		sTagName = _is.readString(1, false);
		vIndexId = (ArrayList<Long>) _is.read(vIndexIdCache, 2, false);
		iNum = _is.read(iNum, 3, false);
	}
}
