/*
 * A single string key-value pair under JCE tags 0 and 1. Null strings are omitted on write and
 * both tags are optional on read, so a partial pair can still be decoded.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PreferencesKeyValue extends JceStruct
    implements Cloneable {

    public String sKey;
    public String sValue;

    public PreferencesKeyValue() {
        sKey = "";
        sValue = "";
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (sKey != null) {
            jceoutputstream.write(sKey, 0);
        }
        if (sValue != null) {
            jceoutputstream.write(sValue, 1);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        sKey = jceinputstream.readString(0, false);
        sValue = jceinputstream.readString(1, false);
    }
}
