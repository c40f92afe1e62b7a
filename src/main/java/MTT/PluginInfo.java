/*
 * Describes one plugin by id, name, version range, URL, uid and two flags, encoded under JCE tags
 * 0 to 7. Unlike the optional-field structs alongside it, writeTo writes every field without a
 * null check and readFrom reads every tag as required.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PluginInfo extends JceStruct {

    public int iPluginID;
    public String sPluginName;
    public int iMinVersion;
    public int iMaxVersion;
    public String sPluginURL;
    public int iUid;
    public boolean bManaged;
    public boolean bAbandon;

    public PluginInfo() {
        iPluginID = 0;
        sPluginName = "";
        iMinVersion = 0;
        iMaxVersion = 0;
        sPluginURL = "";
        iUid = 0;
        // Both flags start true, but these defaults have no effect on decoding, because every tag
        // must be present.
        bManaged = true;
        bAbandon = true;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(iPluginID, 0);
        jceoutputstream.write(sPluginName, 1);
        jceoutputstream.write(iMinVersion, 2);
        jceoutputstream.write(iMaxVersion, 3);
        jceoutputstream.write(sPluginURL, 4);
        jceoutputstream.write(iUid, 5);
        jceoutputstream.write(bManaged, 6);
        jceoutputstream.write(bAbandon, 7);
    }

    public void readFrom(JceInputStream jceinputstream) {
        // With the required flag set, a missing tag makes the JCE reader throw instead of
        // returning a default.
        iPluginID = jceinputstream.read(iPluginID, 0, true);
        sPluginName = jceinputstream.readString(1, true);
        iMinVersion = jceinputstream.read(iMinVersion, 2, true);
        iMaxVersion = jceinputstream.read(iMaxVersion, 3, true);
        sPluginURL = jceinputstream.readString(4, true);
        iUid = jceinputstream.read(iUid, 5, true);
        bManaged = jceinputstream.read(bManaged, 6, true);
        bAbandon = jceinputstream.read(bAbandon, 7, true);
    }
}
