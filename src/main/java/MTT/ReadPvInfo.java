/*
 * Holds page-view counts for one app and channel and moves them through a tagged JCE stream.
 * writeTo emits each field under a fixed tag from 0 to 5, and readFrom decodes the same tags in
 * the same order, so both methods must change together.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ReadPvInfo extends JceStruct
    implements Cloneable
{

    public ReadPvInfo()
    {
        iAppId = 0;
        sChanId = "";
        iSitePv = 0;
        iArticlePv = 0;
        sChannelSource = "";
        sChannelNo = "";
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iAppId, 0);
        jceoutputstream.write(sChanId, 1);
        jceoutputstream.write(iSitePv, 2);
        jceoutputstream.write(iArticlePv, 3);
        // Null channel strings are left out of the stream, which matches their optional reads at
        // tags 4 and 5.
        if(sChannelSource != null)
            jceoutputstream.write(sChannelSource, 4);
        if(sChannelNo != null)
            jceoutputstream.write(sChannelNo, 5);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Tags 0 to 3 are read as required, and the two channel strings as optional.
        iAppId = jceinputstream.read(iAppId, 0, true);
        sChanId = jceinputstream.readString(1, true);
        iSitePv = jceinputstream.read(iSitePv, 2, true);
        iArticlePv = jceinputstream.read(iArticlePv, 3, true);
        sChannelSource = jceinputstream.readString(4, false);
        sChannelNo = jceinputstream.readString(5, false);
    }

    public int iAppId;
    public String sChanId;
    public int iSitePv;
    public int iArticlePv;
    public String sChannelSource;
    public String sChannelNo;
}
