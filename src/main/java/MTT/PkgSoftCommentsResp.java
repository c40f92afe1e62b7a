/*
 * Carries a list of comments, a more-pages flag and an opaque next-page token under JCE tags 0 to
 * 2. Null references are omitted on write, and every tag is optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PkgSoftCommentsResp extends JceStruct {

    static ArrayList<PkgComment> cache_comments;
    static byte[] cache_nextPage;
    public ArrayList<PkgComment> comments;
    public boolean hasMore;
    public byte[] nextPage;

    public PkgSoftCommentsResp() {
        comments = null;
        hasMore = true;
        nextPage = null;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (comments != null) {
            jceoutputstream.write(comments, 0);
        }
        jceoutputstream.write(hasMore, 1);
        if (nextPage != null) {
            jceoutputstream.write(nextPage, 2);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        // The static list prototype holds one PkgComment, which serves only as a sample of the
        // element type. It is built once and shared by all instances.
        if (cache_comments == null) {
            cache_comments = new ArrayList<>();
            PkgComment pkgcomment = new PkgComment();
            cache_comments.add(pkgcomment);
        }
        comments = (ArrayList) jceinputstream.read(cache_comments, 0, false);
        // When tag 1 is missing, hasMore keeps its current value, which is true on a new object.
        hasMore = jceinputstream.read(hasMore, 1, false);
        if (cache_nextPage == null) {
            cache_nextPage = new byte[1];
            byte emptyByte = 0;
            cache_nextPage[0] = emptyByte;
        }
        nextPage = jceinputstream.read(cache_nextPage, 2, false);
    }
}
