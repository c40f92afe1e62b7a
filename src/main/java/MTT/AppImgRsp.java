/*
 * Response carrying image data. It holds a name, raw bytes at tag 1, an image time, a link type,
 * an icon URL and an app id. writeTo and readFrom use tags 0 to 5 in the same order.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AppImgRsp extends JceStruct implements Cloneable {

    public AppImgRsp()
    {
        sName = "";
        sData = null;
        iImgTime = 0;
        iLinkType = 0;
        sIconUrl = "";
        iAppId = 0;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(sName != null)
            jceoutputstream.write(sName, 0);
        // The byte array is omitted entirely when it is null, so the other side cannot tell null
        // apart from a missing tag.
        if(sData != null)
            jceoutputstream.write(sData, 1);
        jceoutputstream.write(iImgTime, 2);
        jceoutputstream.write(iLinkType, 3);
        if(sIconUrl != null)
            jceoutputstream.write(sIconUrl, 4);
        jceoutputstream.write(iAppId, 5);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        sName = jceinputstream.readString(0, false);
        // A one-byte zero array, created once and shared, marks tag 1 as a byte array. The value
        // the stream returns becomes sData.
        if(cache_sData == null)
        {
            cache_sData = new byte[1];
            byte zero = 0;
            cache_sData[0] = zero;
        }
        sData = jceinputstream.read(cache_sData, 1, false);
        iImgTime = jceinputstream.read(iImgTime, 2, false);
        iLinkType = jceinputstream.read(iLinkType, 3, false);
        sIconUrl = jceinputstream.readString(4, false);
        iAppId = jceinputstream.read(iAppId, 5, false);
    }

    public String sName;
    public byte sData[];
    public int iImgTime;
    public int iLinkType;
    public String sIconUrl;
    public int iAppId;
    static byte cache_sData[];
}
