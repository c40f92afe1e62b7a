/*
 * Request for an app image. It carries the user info, the wanted width and height, a URL, an image
 * time, a URL type and an app id, under tags 0 to 6. Only stUserInfo and sUrl can be omitted from
 * the output, and only when they are null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AppImgReq extends JceStruct implements Cloneable {

    public AppImgReq()
    {
        stUserInfo = null;
        iWidth = 0;
        iHeight = 0;
        sUrl = "";
        iImgTime = 0;
        iUrlType = 0;
        iAppId = 0;
    }

    /**
     * Width, height and the three other ints are written even when they are 0. A receiver
     * therefore sees 0, not an absent tag, for unset sizes.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(stUserInfo != null)
            jceoutputstream.write(stUserInfo, 0);
        jceoutputstream.write(iWidth, 1);
        jceoutputstream.write(iHeight, 2);
        if(sUrl != null)
            jceoutputstream.write(sUrl, 3);
        jceoutputstream.write(iImgTime, 4);
        jceoutputstream.write(iUrlType, 5);
        jceoutputstream.write(iAppId, 6);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Tag 0 is decoded through a shared AppUserInfo template that is built on first use. The
        // other fields are flat, so they need no template.
        if(cache_stUserInfo == null)
            cache_stUserInfo = new AppUserInfo();
        stUserInfo = (AppUserInfo)jceinputstream.read(cache_stUserInfo, 0, false);
        iWidth = jceinputstream.read(iWidth, 1, false);
        iHeight = jceinputstream.read(iHeight, 2, false);
        sUrl = jceinputstream.readString(3, false);
        iImgTime = jceinputstream.read(iImgTime, 4, false);
        iUrlType = jceinputstream.read(iUrlType, 5, false);
        iAppId = jceinputstream.read(iAppId, 6, false);
    }

    public AppUserInfo stUserInfo;
    public int iWidth;
    public int iHeight;
    public String sUrl;
    public int iImgTime;
    public int iUrlType;
    public int iAppId;
    static AppUserInfo cache_stUserInfo;
}
