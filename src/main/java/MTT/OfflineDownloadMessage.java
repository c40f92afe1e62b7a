/*
 * Holds an offline download message as a JCE struct under tags 0 to 2: an integer type, an opaque
 * byte payload and a user string. A null payload or string is not written, and every tag is
 * optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class OfflineDownloadMessage extends JceStruct
{
    public int eType = 0;

    public byte vData[] = null;

    public String sUin = "";

    public OfflineDownloadMessage()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(eType, 0);
        if (null != vData) {
            _os.write(vData, 1);
        }
        if (null != sUin) {
            _os.write(sUin, 2);
        }
    }

    static byte cache_vData[];

    public void readFrom(JceInputStream _is)
    {
        eType = _is.read(eType, 0, false);

        if (null == cache_vData)
        {
            cache_vData = new byte[1];
            cache_vData[0] = 0;
        }
        vData = _is.read(cache_vData, 1, false);

        sUin = _is.readString(2, false);
    }

}
