/*
 * The full detail record for a package: a nested PkgSoftBase, a description, two lists of snapshot
 * strings, a flag word and several link and text fields. writeTo and readFrom share tags 0 to 9.
 * Every reference field is omitted from output when null and is optional on input. The nested
 * softBase is decoded through the JCE reader, which fills it by calling PkgSoftBase.readFrom.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PkgSoftDetail extends JceStruct {

    /**
     * Three lazily built static prototypes shared across instances. They tell the reader the
     * struct type for tag 0 and the list element type for tags 2 and 3.
     */
    static PkgSoftBase cache_softBase;
    static ArrayList<String> cache_snapshots;
    static ArrayList<String> cache_originalSnapshots;
    public PkgSoftBase softBase;
    public String description;
    public ArrayList<String> snapshots;
    public ArrayList<String> originalSnapshots;
    public long flag;
    public String sArticleUrl;
    public String sBbsUrl;
    public String sGiftUrl;
    public String articleWords;
    public String bbsWords;

    public PkgSoftDetail() {
        softBase = null;
        description = "";
        snapshots = null;
        originalSnapshots = null;
        flag = 0L;
        sArticleUrl = "";
        sBbsUrl = "";
        sGiftUrl = "";
        articleWords = "";
        bbsWords = "";
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (softBase != null) {
            jceoutputstream.write(softBase, 0);
        }
        if (description != null) {
            jceoutputstream.write(description, 1);
        }
        // Both snapshot lists are written whole when present. An empty list is still written; only
        // null is skipped.
        if (snapshots != null) {
            jceoutputstream.write(snapshots, 2);
        }
        if (originalSnapshots != null) {
            jceoutputstream.write(originalSnapshots, 3);
        }
        jceoutputstream.write(flag, 4);
        if (sArticleUrl != null) {
            jceoutputstream.write(sArticleUrl, 5);
        }
        if (sBbsUrl != null) {
            jceoutputstream.write(sBbsUrl, 6);
        }
        if (sGiftUrl != null) {
            jceoutputstream.write(sGiftUrl, 7);
        }
        if (articleWords != null) {
            jceoutputstream.write(articleWords, 8);
        }
        if (bbsWords != null) {
            jceoutputstream.write(bbsWords, 9);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        if (cache_softBase == null) {
            cache_softBase = new PkgSoftBase();
        }
        softBase = (PkgSoftBase) jceinputstream.read(cache_softBase, 0, false);
        description = jceinputstream.readString(1, false);
        // Each list prototype holds one empty string, which only tells the reader that the
        // elements are strings.
        if (cache_snapshots == null) {
            cache_snapshots = new ArrayList<>();
            String emptyString = "";
            cache_snapshots.add(emptyString);
        }
        snapshots = (ArrayList) jceinputstream.read(cache_snapshots, 2, false);
        if (cache_originalSnapshots == null) {
            cache_originalSnapshots = new ArrayList<>();
            String emptyString = "";
            cache_originalSnapshots.add(emptyString);
        }
        originalSnapshots = (ArrayList) jceinputstream.read(cache_originalSnapshots, 3, false);
        // When tag 4 is absent, flag keeps its current value, which is 0 on a new object.
        flag = jceinputstream.read(flag, 4, false);
        sArticleUrl = jceinputstream.readString(5, false);
        sBbsUrl = jceinputstream.readString(6, false);
        sGiftUrl = jceinputstream.readString(7, false);
        articleWords = jceinputstream.readString(8, false);
        bbsWords = jceinputstream.readString(9, false);
    }
}
