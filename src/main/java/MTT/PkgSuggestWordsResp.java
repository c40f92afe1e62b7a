/*
 * A response holding a list of suggestion strings at JCE tag 0 and a list of PkgSoftBase listings
 * at tag 1. A null list is left out on write, and either tag may be absent on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PkgSuggestWordsResp extends JceStruct {

    static ArrayList<String> cache_suggestions;
    static ArrayList<PkgSoftBase> cache_softBase;
    public ArrayList<String> suggestions;
    public ArrayList<PkgSoftBase> softBase;

    public PkgSuggestWordsResp() {
        suggestions = null;
        softBase = null;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (suggestions != null) {
            jceoutputstream.write(suggestions, 0);
        }
        if (softBase != null) {
            jceoutputstream.write(softBase, 1);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        // Each static list prototype gets one sample element, an empty string or a blank
        // PkgSoftBase, so the reader can tell the element type. Both are built once and shared.
        if (cache_suggestions == null) {
            cache_suggestions = new ArrayList<>();
            String emptyString = "";
            cache_suggestions.add(emptyString);
        }
        suggestions = (ArrayList) jceinputstream.read(cache_suggestions, 0, false);
        if (cache_softBase == null) {
            cache_softBase = new ArrayList<>();
            PkgSoftBase pkgsoftbase = new PkgSoftBase();
            cache_softBase.add(pkgsoftbase);
        }
        softBase = (ArrayList) jceinputstream.read(cache_softBase, 1, false);
    }
}
