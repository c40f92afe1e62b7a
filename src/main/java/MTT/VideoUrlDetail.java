/*
 * Holds one video address entry. Only sUrl, sBrief and sSetNum travel through writeTo and
 * readFrom, on tags 0 to 2. mVideoUrl and mEpisodeId are never encoded, so after decoding they
 * keep only the values that were set locally.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 视频地址
 */
public final class VideoUrlDetail extends JceStruct implements Cloneable {
    /**
     * 视频地址
     */
    public String sUrl = "";

    /**
     * 视频简述
     */
    public String sBrief = "";

    /**
     * 视频标号
     */
    public String sSetNum = "";

    /**
     * 视频地址
     */
    public String mVideoUrl = "";

    /**
     * 集数编号，用来定位集数信息
     */
    public String mEpisodeId = "";


    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != sUrl) {
            _os.write(sUrl, 0);
        }
        if (null != sBrief) {
            _os.write(sBrief, 1);
        }
        if (null != sSetNum) {
            _os.write(sSetNum, 2);
        }
    }


    @Override
    public void readFrom(JceInputStream _is) {

        // A string missing from the stream replaces the field's empty default, so callers should
        // expect null after decoding.
        sUrl = _is.readString(0, false);

        sBrief = _is.readString(1, false);

        sSetNum = _is.readString(2, false);
    }
}
