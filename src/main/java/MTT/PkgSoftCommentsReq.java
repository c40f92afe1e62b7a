/*
 * A request for one page of comments on a package, serialized under JCE tags 0 to 3. The header,
 * package name and opaque page token are written only when non-null, and every field is optional
 * when decoding.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgSoftCommentsReq extends JceStruct {

    /**
     * Static prototypes shared by all instances. readFrom creates them once and uses them only to
     * tell the reader which type sits at tags 0 and 2.
     */
    static PkgReqHeader cache_header;
    static byte[] cache_reqPage;
    public PkgReqHeader header;
    public String packageName;
    public byte[] reqPage;
    public int pageSize;

    public PkgSoftCommentsReq() {
        header = null;
        packageName = "";
        reqPage = null;
        pageSize = 0;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (header != null) {
            jceoutputstream.write(header, 0);
        }
        if (packageName != null) {
            jceoutputstream.write(packageName, 1);
        }
        if (reqPage != null) {
            jceoutputstream.write(reqPage, 2);
        }
        jceoutputstream.write(pageSize, 3);
    }

    public void readFrom(JceInputStream jceinputstream) {
        if (cache_header == null) {
            cache_header = new PkgReqHeader();
        }
        header = (PkgReqHeader) jceinputstream.read(cache_header, 0, false);
        packageName = jceinputstream.readString(1, false);
        if (cache_reqPage == null) {
            cache_reqPage = new byte[1];
            byte emptyByte = 0;
            cache_reqPage[0] = emptyByte;
        }
        reqPage = jceinputstream.read(cache_reqPage, 2, false);
        pageSize = jceinputstream.read(pageSize, 3, false);
    }
}
