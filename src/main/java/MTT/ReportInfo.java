/*
 * Wraps a list of app id strings as tag 0 of a JCE struct. writeTo drops the list when it is null,
 * and readFrom decodes it as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ReportInfo extends JceStruct
    implements Cloneable
{

    public ReportInfo()
    {
        vAppId = null;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(vAppId != null)
            jceoutputstream.write(vAppId, 0);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // prototype list tells the stream the element type to decode
        if(cache_vAppId == null)
        {
            cache_vAppId = new ArrayList<>();
            String emptyAppId = "";
            cache_vAppId.add(emptyAppId);
        }
        // The raw cast is needed because the stream hands back the list untyped.
        vAppId = (ArrayList)jceinputstream.read(cache_vAppId, 0, false);
    }

    public ArrayList<String> vAppId;
    static ArrayList<String> cache_vAppId;
}
