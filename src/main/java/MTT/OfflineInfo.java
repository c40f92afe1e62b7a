/*
 * Encodes an offline download entry as four JCE fields under tags 0 to 3: an app id, a channel
 * string, an attribute code and its value.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 离线下载信息
 */
public final class OfflineInfo extends JceStruct
{

    /**
     * 渠道号
     */
    public int iAppId = 0;

    /**
     * 渠道号修饰符
     */
    public String sChanId = "";

    /**
     * 离线下载
     */
    public int eAttr = 0;

    /**
     * 修饰符值
     */
    public int value = 0;

    public OfflineInfo()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(iAppId, 0);
        _os.write(sChanId, 1);
        _os.write(eAttr, 2);
        _os.write(value, 3);
    }

    static int cache_eAttr;

    public void readFrom(JceInputStream _is)
    {
        // All four tags are required, so a struct missing any of them fails to decode instead of
        // keeping the defaults.
        iAppId = _is.read(iAppId, 0, true);

        sChanId = _is.readString(1, true);

        eAttr = _is.read(eAttr, 2, true);

        value = _is.read(value, 3, true);
    }

}
