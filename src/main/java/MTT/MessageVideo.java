/*
 * Describes a video by source url, destination url, title and two long second counts, as JCE tags
 * 0 to 4. The longs are always written, and the strings only when non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MessageVideo extends JceStruct {

	public String sSrcUrl = "";
	public String sDestUrl = "";
	public String sTitle = "";
	public long iSeconds = 0;
	public long iTotalSeconds = 0;

	public MessageVideo() {
	}

	/**
	 * Stores the arguments as given; no check relates iSeconds to iTotalSeconds.
	 */
	public MessageVideo(String sSrcUrl, String sDestUrl, String sTitle,
			long iSeconds, long iTotalSeconds) {
		this.sSrcUrl = sSrcUrl;
		this.sDestUrl = sDestUrl;
		this.sTitle = sTitle;
		this.iSeconds = iSeconds;
		this.iTotalSeconds = iTotalSeconds;
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != sSrcUrl) {
			_os.write(sSrcUrl, 0);
		}
		if (null != sDestUrl) {
			_os.write(sDestUrl, 1);
		}
		if (null != sTitle) {
			_os.write(sTitle, 2);
		}
		_os.write(iSeconds, 3);
		_os.write(iTotalSeconds, 4);
	}

    @Override
	public void readFrom(JceInputStream _is) {
		this.sSrcUrl = _is.readString(0, false);
		this.sDestUrl = _is.readString(1, false);
		this.sTitle = _is.readString(2, false);
		// The longs are read with their current value as the default, so a missing tag keeps 0 on
		// a fresh object.
		this.iSeconds = _is.read(iSeconds, 3, false);
		this.iTotalSeconds = _is.read(iTotalSeconds, 4, false);
	}
}
