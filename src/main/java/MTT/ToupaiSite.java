/*
 * Describes one site's slots as JCE tags 0 to 3: a list of slot positions, an expiry in hours, and
 * per-slot summaries and full contents. Tags 0 to 2 are written unconditionally and required on
 * read. The contents list at tag 3 is optional and is skipped on write when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 某网址的所有投牌位
 */
public final class ToupaiSite extends JceStruct {

    /**
     * Single-element list templates for tags 0, 2 and 3. The element added to each tells the
     * stream the element type, since Java generics erase it at runtime.
     */
    static ArrayList<Integer> cachedVPositions;
    static ArrayList<Summary> cachedVSummary;
    static ArrayList<Content> cachedVContents;
    //投牌位
    public ArrayList<Integer> vPositions = null;
    //过期时间
    public int expirationHours = 0;
    //每个投牌位的简要摘要
    public ArrayList<Summary> vSummary = null;
    //每个投牌位的完整结果
    public ArrayList<Content> vContents = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(vPositions, 0);
        _os.write(expirationHours, 1);
        _os.write(vSummary, 2);
        if (vContents != null) {
            _os.write(vContents, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cachedVPositions == null) {
            cachedVPositions = new ArrayList<Integer>();
            cachedVPositions.add(0);
        }
        vPositions = (ArrayList<Integer>) _is.read(cachedVPositions, 0, true);
        expirationHours = _is.read(expirationHours, 1, true);
        if (cachedVSummary == null) {
            cachedVSummary = new ArrayList<Summary>();
            cachedVSummary.add(new Summary());
        }
        vSummary = (ArrayList<Summary>) _is.read(cachedVSummary, 2, true);
        if (cachedVContents == null) {
            cachedVContents = new ArrayList<Content>();
            cachedVContents.add(new Content());
        }
        vContents = (ArrayList<Content>) _is.read(cachedVContents, 3, false);
    }
}
