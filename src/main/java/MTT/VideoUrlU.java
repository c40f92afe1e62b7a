/*
 * Describes one source of a video on JCE tags 0 to 10: its id, source code, episode number, play
 * and preview URLs, time text, brief and detail text, run time, update time and mobile URL.
 * Numbers are always written, while strings are written only when non-null. Every tag is optional
 * on read, so readFrom accepts partial data; it reads tags in the same order that writeTo writes
 * them. VideoU holds a list of these entries.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 视频源地址结构
 */
public final class VideoUrlU extends JceStruct {
    /**
     * 视频在U platform中的id
     */
    public long lVideoId = 0;

    /**
     * 视频源
     */
    public int iSrc = 0;

    /**
     * 视频集数
     */
    public String sSetNum = "";

    /**
     * 视频在具体视频源播放的url
     */
    public String sUrl = "";

    /**
     * 视频预览图的url
     */
    public String sPicUrl = "";

    /**
     * 视频在具体视频源播放的时间
     */
    public String sDateTime = "";

    /**
     * 视频在具体视频源播放的简介
     */
    public String sBrief = "";

    /**
     * 视频在具体视频源播放的详细
     */
    public String sDetail = "";

    /**
     * 视频播放时长
     */
    public int iRunTime = 0;

    /**
     * 更新时间
     */
    public long lUpdateTime = 0;

    /**
     * 视频在移动端播放的url
     */
    public String sMobileUrl = "";


    public void writeTo(JceOutputStream _os) {
        // Numeric fields cannot be null, so they are written unconditionally, even while they
        // still hold 0.
        _os.write(lVideoId, 0);
        _os.write(iSrc, 1);
        if (null != sSetNum) {
            _os.write(sSetNum, 2);
        }
        if (null != sUrl) {
            _os.write(sUrl, 3);
        }
        if (null != sPicUrl) {
            _os.write(sPicUrl, 4);
        }
        if (null != sDateTime) {
            _os.write(sDateTime, 5);
        }
        if (null != sBrief) {
            _os.write(sBrief, 6);
        }
        if (null != sDetail) {
            _os.write(sDetail, 7);
        }
        _os.write(iRunTime, 8);
        _os.write(lUpdateTime, 9);
        if (null != sMobileUrl) {
            _os.write(sMobileUrl, 10);
        }
    }


    public void readFrom(JceInputStream _is) {

        // A missing numeric tag keeps the field's current value, while a missing string tag gives
        // null rather than empty text.
        lVideoId = _is.read(lVideoId, 0, false);

        iSrc = _is.read(iSrc, 1, false);

        sSetNum = _is.readString(2, false);

        sUrl = _is.readString(3, false);

        sPicUrl = _is.readString(4, false);

        sDateTime = _is.readString(5, false);

        sBrief = _is.readString(6, false);

        sDetail = _is.readString(7, false);

        // The read overload is chosen by the type of the default passed in, so iRunTime is read as
        // an int and lUpdateTime as a long.
        iRunTime = _is.read(iRunTime, 8, false);

        lUpdateTime = _is.read(lUpdateTime, 9, false);

        sMobileUrl = _is.readString(10, false);
    }
}
