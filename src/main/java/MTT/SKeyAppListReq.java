/*
 * Request for an app list, carried as seven JCE fields under tags 0 to 6. writeTo emits the tags
 * in order and skips the user info or either version string when it is null, while the four
 * primitives at tags 3 to 6 are always written. readFrom reads all seven tags back as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SKeyAppListReq extends JceStruct
        implements Cloneable
{
    public AppUserInfo stAppUserInfo = null;

    // 版本MD5校验，例如app快链数据版本号
    public String sVersionMD5 = "";

    // 版本MD5校验，例如运营组推荐要求实时更新
    // 如果该String为"unknow",尝试更新运营推荐
    public String sOpVersionMD5 = "";

    // 为true时，只返回G,DNAME,SNAME,ICON,VERSION字段
    public boolean bSimpleInfo = false;

    public int iTransType = 0;
    public int iReqType = SKEY_REQ_TYPE._SKEY_RT_NORMAL;
    public int iTriggerEvent = 0;

    public SKeyAppListReq()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        if (stAppUserInfo != null)
        {
            _os.write(stAppUserInfo, 0);
        }

        if (sVersionMD5 != null)
        {
            _os.write(sVersionMD5, 1);
        }

        if (sOpVersionMD5 != null)
        {
            _os.write(sOpVersionMD5, 2);
        }

        _os.write(bSimpleInfo, 3);

        _os.write(iTransType, 4);

        _os.write(iReqType, 5);

        _os.write(iTriggerEvent, 6);
    }

    /**
     * Prototype AppUserInfo that tells the reader which struct to decode at tag 0. It is created
     * on the first readFrom by any instance and is then shared by all of them.
     */
    static AppUserInfo cache_stAppUserInfo;

    public void readFrom(JceInputStream _is)
    {

        if (null == cache_stAppUserInfo)
        {
            cache_stAppUserInfo = new AppUserInfo();
        }
        stAppUserInfo = (AppUserInfo) _is.read(cache_stAppUserInfo, 0, false);

        sVersionMD5 = _is.readString(1, false);

        sOpVersionMD5 = _is.readString(2, false);

        bSimpleInfo = _is.read(bSimpleInfo, 3, false);

        iTransType = _is.read(iTransType, 4, false);

        iReqType = _is.read(iReqType, 5, false);

        iTriggerEvent = _is.read(iTriggerEvent, 6, false);
    }

}
