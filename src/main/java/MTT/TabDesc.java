/*
 * Describes one tab as a JCE struct with tags 0 to 8: title and id strings, show-type and
 * position-type ints, an icon URL, a statistics channel, tabType and sQbUrl. The ints are always
 * written, and the strings only when not null. readFrom reads the same tags, each optional, and
 * the ints fall back to their current values.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TabDesc extends JceStruct {

	public String sTitle = "";
	public String sCid = "";
	public int eShowType = 0;
	public int eSecondShowType = 0;
	public String sIconUrl = "";
	public int ePositionType = 0;
	public String sStatChannel = "";
	public int tabType = 0;
	public String sQbUrl = "";

	static int cache_ePositionType;
	static int cache_eSecondShowType;
	static int cache_eShowType;
	static int cache_tabType;

	public TabDesc() {
	}

	/**
	 * String and int tags are interleaved, so moving a field means changing its tag in both
	 * writeTo and readFrom.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != sTitle) {
			_os.write(sTitle, 0);
		}
		if (null != sCid) {
			_os.write(sCid, 1);
		}
		_os.write(eShowType, 2);
		_os.write(eSecondShowType, 3);
		if (null != sIconUrl) {
			_os.write(sIconUrl, 4);
		}
		_os.write(ePositionType, 5);
		if (null != sStatChannel) {
			_os.write(sStatChannel, 6);
		}
		_os.write(tabType, 7);
		if (null != sQbUrl) {
			_os.write(sQbUrl, 8);
		}
	}

	public void readFrom(JceInputStream _is) {
		sTitle = _is.readString(0, false);
		sCid = _is.readString(1, false);
		eShowType = _is.read(eShowType, 2, false);
		eSecondShowType = _is.read(eSecondShowType, 3, false);
		sIconUrl = _is.readString(4, false);
		ePositionType = _is.read(ePositionType, 5, false);
		sStatChannel = _is.readString(6, false);
		tabType = _is.read(tabType, 7, false);
		sQbUrl = _is.readString(8, false);
	}
}
