/*
 * Pairs a string id with a count in a two-tag JCE struct. writeTo omits the id when it is null,
 * and readFrom treats both tags as optional, so iCount keeps its current value when tag 1 is
 * absent.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RecommSiteCancelReport extends JceStruct
    implements Cloneable
{

    public RecommSiteCancelReport()
    {
        sCid = "";
        iCount = 0;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(sCid != null)
            jceoutputstream.write(sCid, 0);
        jceoutputstream.write(iCount, 1);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        sCid = jceinputstream.readString(0, false);
        iCount = jceinputstream.read(iCount, 1, false);
    }

    public String sCid;
    public int iCount;
}
