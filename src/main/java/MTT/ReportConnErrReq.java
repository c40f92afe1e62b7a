/*
 * Bundles a byte-array guid, two strings and a list of connection address strings into a JCE
 * struct. writeTo skips any null field, and readFrom reads all four tags as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ReportConnErrReq extends JceStruct
    implements Cloneable
{

    public ReportConnErrReq()
    {
        // The guid and the address list start null, so writeTo leaves them out until a caller sets
        // them.
        vGuid = null;
        sQua = "";
        sApn = "";
        vConnAddr = null;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(vGuid != null)
            jceoutputstream.write(vGuid, 0);
        if(sQua != null)
            jceoutputstream.write(sQua, 1);
        if(sApn != null)
            jceoutputstream.write(sApn, 2);
        if(vConnAddr != null)
            jceoutputstream.write(vConnAddr, 3);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // prototype values tell the stream which element types to decode
        if(cache_vGuid == null)
        {
            // The prototypes are built lazily and kept in static fields, so they are created on
            // the first decode and reused by later decodes across all instances.
            cache_vGuid = new byte[1];
            byte zeroByte = 0;
            cache_vGuid[0] = zeroByte;
        }
        vGuid = jceinputstream.read(cache_vGuid, 0, false);
        sQua = jceinputstream.readString(1, false);
        sApn = jceinputstream.readString(2, false);
        if(cache_vConnAddr == null)
        {
            cache_vConnAddr = new ArrayList<>();
            String emptyAddr = "";
            cache_vConnAddr.add(emptyAddr);
        }
        // The raw ArrayList cast is needed because the stream returns the list without its generic
        // element type.
        vConnAddr = (ArrayList)jceinputstream.read(cache_vConnAddr, 3, false);
    }

    public byte vGuid[];
    public String sQua;
    public String sApn;
    public ArrayList<String> vConnAddr;
    static byte cache_vGuid[];
    static ArrayList<String> cache_vConnAddr;
}
