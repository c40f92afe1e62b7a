/*
 * Encodes and decodes a response made of three optional Integer-keyed maps. Tag 0 maps to lists of
 * BookMarkU, tag 1 to String values and tag 2 to Long values. writeTo omits any null map. readFrom
 * fills each field from its tag and builds the static type templates only once.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BookMarksURsp extends JceStruct implements Cloneable {

    public Map<Integer, ArrayList<BookMarkU>> mBookMarkU = null;
    public Map<Integer, String> mPlatMD5 = null;

    public Map<Integer, Long> mPlatVer = null;

    public BookMarksURsp() {
    }

    public void writeTo(JceOutputStream _os) {
        if (this.mBookMarkU != null) {
            _os.write(this.mBookMarkU, 0);
        }
        if (this.mPlatMD5 != null) {
            _os.write(this.mPlatMD5, 1);
        }
        if (this.mPlatVer != null)
            _os.write(this.mPlatVer, 2);
    }

    public void readFrom(JceInputStream _is) {
        // The tag-0 template nests two levels: key 0 maps to a one-element list holding a blank
        // BookMarkU. This tells the decoder that each value is a list and that its elements are
        // BookMarkU structs.
        if (cache_mBookMarkU == null) {
            cache_mBookMarkU = new HashMap();
            ArrayList sampleBookMarks = new ArrayList();
            sampleBookMarks.add(new BookMarkU());
            cache_mBookMarkU.put(0, sampleBookMarks);
        }
        this.mBookMarkU = ((Map) _is.read(cache_mBookMarkU, 0, false));

        if (cache_mPlatMD5 == null) {
            cache_mPlatMD5 = new HashMap();
            cache_mPlatMD5.put(0, "");
        }
        this.mPlatMD5 = ((Map) _is.read(cache_mPlatMD5, 1, false));

        // Same one-entry pattern as tag 1, with 0L as the value so that tag 2 decodes with Long
        // values.
        if (cache_mPlatVer == null) {
            cache_mPlatVer = new HashMap();
            cache_mPlatVer.put(0, 0L);
        }
        this.mPlatVer = ((Map) _is.read(cache_mPlatVer, 2, false));
    }

    static Map<Integer, ArrayList<BookMarkU>> cache_mBookMarkU;
    static Map<Integer, String> cache_mPlatMD5;
    static Map<Integer, Long> cache_mPlatVer;
}
