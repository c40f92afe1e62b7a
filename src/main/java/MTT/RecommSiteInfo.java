/*
 * Carries an app id plus name, site id, icon and link strings as a JCE struct whose writeTo and
 * readFrom share tags 0 to 4.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RecommSiteInfo extends JceStruct
    implements Cloneable
{

    public RecommSiteInfo()
    {
        iAppId = 0;
        sAppName = "";
        sSiteId = "";
        sIconUrl = "";
        sUrl = "";
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iAppId, 0);
        // Each string is written only when non-null, so a null field is absent from the stream
        // rather than encoded.
        if(sAppName != null)
            jceoutputstream.write(sAppName, 1);
        if(sSiteId != null)
            jceoutputstream.write(sSiteId, 2);
        if(sIconUrl != null)
            jceoutputstream.write(sIconUrl, 3);
        if(sUrl != null)
            jceoutputstream.write(sUrl, 4);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Every tag is read as optional, including the app id, so a missing iAppId keeps its
        // current value.
        iAppId = jceinputstream.read(iAppId, 0, false);
        sAppName = jceinputstream.readString(1, false);
        sSiteId = jceinputstream.readString(2, false);
        sIconUrl = jceinputstream.readString(3, false);
        sUrl = jceinputstream.readString(4, false);
    }

    public int iAppId;
    public String sAppName;
    public String sSiteId;
    public String sIconUrl;
    public String sUrl;
}
