/*
 * Response to an app detail request. It holds the decoded AppDetail at tag 0, a version hash
 * string at tag 1, and raw icon bytes at tag 2. Each reference field is written only when
 * non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AppDetailRsp extends JceStruct implements Cloneable {

    public AppDetailRsp()
    {
        stAppDetail = null;
        sVersionMD5 = "";
        sIconData = null;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(stAppDetail != null)
            jceoutputstream.write(stAppDetail, 0);
        if(sVersionMD5 != null)
            jceoutputstream.write(sVersionMD5, 1);
        if(sIconData != null)
            jceoutputstream.write(sIconData, 2);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // The shared AppDetail template is created on first decode, and the nested record is
        // decoded through it.
        if(cache_stAppDetail == null)
            cache_stAppDetail = new AppDetail();
        stAppDetail = (AppDetail)jceinputstream.read(cache_stAppDetail, 0, false);
        sVersionMD5 = jceinputstream.readString(1, false);
        if(cache_sIconData == null)
        {
            // A one-byte array holding zero tells the stream to read tag 2 as a byte array. The
            // value actually returned replaces sIconData.
            cache_sIconData = new byte[1];
            byte zero = 0;
            cache_sIconData[0] = zero;
        }
        sIconData = jceinputstream.read(cache_sIconData, 2, false);
    }

    public AppDetail stAppDetail;
    public String sVersionMD5;
    public byte sIconData[];
    static AppDetail cache_stAppDetail;
    static byte cache_sIconData[];
}
