/*
 * Compact app entry made of an id, a name, a hash string, an order value and raw icon bytes,
 * encoded under tags 0 to 4. The constructor leaves vIcon null, so the icon tag is omitted until
 * vIcon is set.
 */
package MTT;

public final class AppInfo extends com.qq.taf.jce.JceStruct
        implements Cloneable
{

    public AppInfo()
    {
        iAppId = 0;
        sAppName = "";
        sMd5 = "";
        iOrder = 0;
        vIcon = null;
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iAppId, 0);
        if(sAppName != null)
            jceoutputstream.write(sAppName, 1);
        if(sMd5 != null)
            jceoutputstream.write(sMd5, 2);
        jceoutputstream.write(iOrder, 3);
        if(vIcon != null)
            jceoutputstream.write(vIcon, 4);
    }

    public void readFrom(com.qq.taf.jce.JceInputStream jceinputstream)
    {
        iAppId = jceinputstream.read(iAppId, 0, false);
        sAppName = jceinputstream.readString(1, false);
        sMd5 = jceinputstream.readString(2, false);
        iOrder = jceinputstream.read(iOrder, 3, false);
        // As in the other structures, a shared one-byte zero array is the template for decoding
        // tag 4, and the returned array is stored in vIcon.
        if(cache_vIcon == null)
        {
            cache_vIcon = new byte[1];
            byte zero = 0;
            cache_vIcon[0] = zero;
        }
        vIcon = jceinputstream.read(cache_vIcon, 4, false);
    }

    public int iAppId;
    public String sAppName;
    public String sMd5;
    public int iOrder;
    public byte vIcon[];
    static byte cache_vIcon[];
}
