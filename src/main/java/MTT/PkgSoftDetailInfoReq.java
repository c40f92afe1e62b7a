/*
 * A request for the detail of one package, carrying a header, the package name, requested picture
 * dimensions and a channel id under JCE tags 0 to 4. Null references are omitted on write, and
 * every tag is optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgSoftDetailInfoReq extends JceStruct {

    /**
     * Created on the first readFrom and reused by all instances as the type prototype for tag 0.
     */
    static PkgReqHeader cache_header;
    public PkgReqHeader header;
    public String packageName;
    public int picWidth;
    public int picHeight;
    public String channelId;

    public PkgSoftDetailInfoReq() {
        header = null;
        packageName = "";
        picWidth = 0;
        picHeight = 0;
        channelId = "";
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (header != null) {
            jceoutputstream.write(header, 0);
        }
        if (packageName != null) {
            jceoutputstream.write(packageName, 1);
        }
        jceoutputstream.write(picWidth, 2);
        jceoutputstream.write(picHeight, 3);
        if (channelId != null) {
            jceoutputstream.write(channelId, 4);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        if (cache_header == null) {
            cache_header = new PkgReqHeader();
        }
        header = (PkgReqHeader) jceinputstream.read(cache_header, 0, false);
        packageName = jceinputstream.readString(1, false);
        // Missing dimensions keep their current values, which are 0 on a new object.
        picWidth = jceinputstream.read(picWidth, 2, false);
        picHeight = jceinputstream.read(picHeight, 3, false);
        channelId = jceinputstream.readString(4, false);
    }
}
