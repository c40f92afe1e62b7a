/*
 * Packs an app id, a channel id, three channel, tab and module strings, and a position and an
 * article number into a tagged JCE stream. writeTo and readFrom share tags 0 to 6 and must be kept
 * in step.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ReadPvStatInfo extends JceStruct
    implements Cloneable
{

    public ReadPvStatInfo()
    {
        iAppId = 0;
        sChanId = "";
        sChannelNo = "";
        sTabId = "";
        sModuleId = "";
        iPos = 0;
        iArticleId = 0;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iAppId, 0);
        jceoutputstream.write(sChanId, 1);
        // Null strings at tags 2 to 4 are skipped rather than written.
        if(sChannelNo != null)
            jceoutputstream.write(sChannelNo, 2);
        if(sTabId != null)
            jceoutputstream.write(sTabId, 3);
        if(sModuleId != null)
            jceoutputstream.write(sModuleId, 4);
        jceoutputstream.write(iPos, 5);
        jceoutputstream.write(iArticleId, 6);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Only tags 0 and 1 are required on decode, so a payload holding just those two still
        // decodes.
        iAppId = jceinputstream.read(iAppId, 0, true);
        sChanId = jceinputstream.readString(1, true);
        sChannelNo = jceinputstream.readString(2, false);
        sTabId = jceinputstream.readString(3, false);
        sModuleId = jceinputstream.readString(4, false);
        // For the optional integers, the current field value is passed as the fallback, so an
        // absent tag keeps whatever iPos or iArticleId already held (0 after construction).
        iPos = jceinputstream.read(iPos, 5, false);
        iArticleId = jceinputstream.read(iArticleId, 6, false);
    }

    public int iAppId;
    public String sChanId;
    public String sChannelNo;
    public String sTabId;
    public String sModuleId;
    public int iPos;
    public int iArticleId;
}
