/*
 * Reports one portal tab by name and id under JCE tags 0 and 1. A null string is left out of the
 * stream, and either tag may be absent when decoding.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PortalTabOrderReport extends JceStruct
    implements Cloneable {

    public String sTabName;
    public String sTabId;

    public PortalTabOrderReport() {
        sTabName = "";
        sTabId = "";
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (sTabName != null) {
            jceoutputstream.write(sTabName, 0);
        }
        if (sTabId != null) {
            jceoutputstream.write(sTabId, 1);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        sTabName = jceinputstream.readString(0, false);
        sTabId = jceinputstream.readString(1, false);
    }
}
