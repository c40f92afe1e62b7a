/*
 * A request for suggested words for a keyword, with a header at JCE tag 0 and the keyword at tag
 * 1. Each is omitted when null and optional when read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgSuggestWordsReq extends JceStruct {

    static PkgReqHeader cache_header;
    public PkgReqHeader header;
    public String keyword;

    public PkgSuggestWordsReq() {
        header = null;
        keyword = "";
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (header != null) {
            jceoutputstream.write(header, 0);
        }
        if (keyword != null) {
            jceoutputstream.write(keyword, 1);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        // The header prototype is shared by all instances and made on the first decode.
        if (cache_header == null) {
            cache_header = new PkgReqHeader();
        }
        header = (PkgReqHeader) jceinputstream.read(cache_header, 0, false);
        keyword = jceinputstream.readString(1, false);
    }
}
