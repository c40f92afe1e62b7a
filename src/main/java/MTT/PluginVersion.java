/*
 * Pairs a plugin type with a version string. The type at JCE tag 0 is mandatory on both write and
 * read; the version at tag 1 is optional and skipped when null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PluginVersion extends JceStruct {

    public String sType;
    public String sVersion;

    public PluginVersion() {
        sType = "";
        sVersion = "";
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(sType, 0);
        if (sVersion != null) {
            jceoutputstream.write(sVersion, 1);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        sType = jceinputstream.readString(0, true);
        sVersion = jceinputstream.readString(1, false);
    }
}
