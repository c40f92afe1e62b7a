/*
 * Request that asks for one app's details. It carries the caller's AppUserInfo, an app id, a
 * version hash string and several option flags, all under tags 0 to 5. writeTo and readFrom must
 * keep the same tag for each field.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AppDetailReq extends JceStruct implements Cloneable {

    public AppDetailReq()
    {
        stAppUserInfo = null;
        iAppId = 0;
        sVersionMD5 = "";
        iTransType = 0;
        bNeedTypeInfo = true;
        bNeedIconByte = false;
    }

    /**
     * The nested user info is written at tag 0 only when it is present. The id, iTransType and
     * both flags are always written.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(stAppUserInfo != null)
            jceoutputstream.write(stAppUserInfo, 0);
        jceoutputstream.write(iAppId, 1);
        if(sVersionMD5 != null)
            jceoutputstream.write(sVersionMD5, 2);
        jceoutputstream.write(iTransType, 3);
        jceoutputstream.write(bNeedTypeInfo, 4);
        jceoutputstream.write(bNeedIconByte, 5);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // A single AppUserInfo instance, built once and shared, acts as the template that the
        // stream uses to decode tag 0.
        if(cache_stAppUserInfo == null)
            cache_stAppUserInfo = new AppUserInfo();
        stAppUserInfo = (AppUserInfo)jceinputstream.read(cache_stAppUserInfo, 0, false);
        iAppId = jceinputstream.read(iAppId, 1, false);
        sVersionMD5 = jceinputstream.readString(2, false);
        iTransType = jceinputstream.read(iTransType, 3, false);
        bNeedTypeInfo = jceinputstream.read(bNeedTypeInfo, 4, false);
        bNeedIconByte = jceinputstream.read(bNeedIconByte, 5, false);
    }

    public AppUserInfo stAppUserInfo;
    public int iAppId;
    public String sVersionMD5;
    public int iTransType;
    public boolean bNeedTypeInfo;
    public boolean bNeedIconByte;
    static AppUserInfo cache_stAppUserInfo;
}
