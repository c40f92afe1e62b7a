/*
 * Response to the app list request: a new special key, a list of FastLink entries and two version
 * strings, carried as JCE tags 0 to 3. writeTo skips each field that is null, and readFrom reads
 * every tag as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SKeyAppListRsp extends JceStruct
        implements Cloneable
{
    public String sNewSpecialKey = "";

    public ArrayList<FastLink> vFastLink = null;

    // 版本MD5校验，例如app快链数据版本号
    public String sVersionMD5 = "";

    // 版本MD5校验，例如运营组推荐要求实时更新
    // 如果该String为"unknow",尝试更新运营推荐
    public String sOpVersionMD5 = "";

    public SKeyAppListRsp()
    {

    }

    public void writeTo(JceOutputStream _os)
    {
        if (sNewSpecialKey != null)
        {
            _os.write(sNewSpecialKey, 0);
        }

        if (vFastLink != null)
        {
            _os.write(vFastLink, 1);
        }

        if (sVersionMD5 != null)
        {
            _os.write(sVersionMD5, 2);
        }

        if (sOpVersionMD5 != null)
        {
            _os.write(sOpVersionMD5, 3);
        }
    }

    /**
     * Template list holding one empty FastLink, so the reader knows the element type at tag 1. It
     * is built once, on the first readFrom, and shared by all instances.
     */
    static ArrayList<FastLink> cache_vFastLink;

    public void readFrom(JceInputStream _is)
    {

        sNewSpecialKey = _is.readString(0, false);

        if (null == cache_vFastLink)
        {
            cache_vFastLink = new ArrayList<FastLink>();
            cache_vFastLink.add(new FastLink());
        }
        vFastLink = (ArrayList<FastLink>) _is.read(cache_vFastLink, 1, false);

        sVersionMD5 = _is.readString(2, false);

        sOpVersionMD5 = _is.readString(3, false);
    }

}
