/*
 * Wraps a list of LightAppControlItem as JCE tag 0, written only when non-null and read back as
 * optional.
 */
package MTT;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LightAppControlInfo extends JceStruct {

	public ArrayList<LightAppControlItem> vItem = null;

	public LightAppControlInfo() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		if (null != vItem) {
			_os.write(vItem, 0);
		}
	}

    /**
     * Shared one-element prototype list, built on the first read; its sample item tells the stream
     * which element type to decode.
     */
    static ArrayList<LightAppControlItem> cacheVItem;

    @Override
	public void readFrom(JceInputStream _is) {
		if (cacheVItem == null) {
			cacheVItem = new ArrayList<LightAppControlItem>();
			cacheVItem.add(new LightAppControlItem());
		}
		this.vItem = (ArrayList<LightAppControlItem>) _is.read(cacheVItem, 0,
				false);
	}
}
