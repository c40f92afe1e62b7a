/*
 * A portal response holding a list of TabDesc at JCE tag 0, which is skipped when null, and a
 * count at tag 1. Both tags are optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PortalRsp extends JceStruct
    implements Cloneable {

    static ArrayList<TabDesc> cache_vTabDesc;
    public ArrayList<TabDesc> vTabDesc;
    public int iAskForSubscribeCount;

    public PortalRsp() {
        vTabDesc = null;
        iAskForSubscribeCount = 0;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (vTabDesc != null) {
            jceoutputstream.write(vTabDesc, 0);
        }
        jceoutputstream.write(iAskForSubscribeCount, 1);
    }

    public void readFrom(JceInputStream jceinputstream) {
        // The static prototype list, built once with one TabDesc, only tells the reader the
        // element type.
        if (cache_vTabDesc == null) {
            cache_vTabDesc = new ArrayList<>();
            TabDesc tabdesc = new TabDesc();
            cache_vTabDesc.add(tabdesc);
        }
        vTabDesc = (ArrayList) jceinputstream.read(cache_vTabDesc, 0, false);
        iAskForSubscribeCount = jceinputstream.read(iAskForSubscribeCount, 1, false);
    }
}
