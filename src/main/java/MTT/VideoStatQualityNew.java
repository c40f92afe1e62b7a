/*
 * Carries the quality metrics for one video play on JCE tags 0 through 22: URLs, ids, durations,
 * formats, resolution, bitrate, error codes, download figures and a log. writeTo always emits
 * every numeric field but writes strings and the byte array only when they are non-null, always in
 * ascending tag order. readFrom reads the same tags in the same order and treats every one as
 * optional, so a sender may omit any field. VideoStatPlayInfo nests this struct at its tag 4.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 批量上传视频服务质量
 */
public final class VideoStatQualityNew extends JceStruct implements Cloneable {
    /**
     * 播放地址
     */
    public String sPlayUrl = "";

    /**
     * 视频id
     */
    public long lVideoId = 0;

    /**
     * 播放时长
     */
    public long lPlayTime = 0;

    /**
     * 视频时长
     */
    public long lTotalTime = 0;

    /**
     * 视频容器格式
     */
    public String sContainerFormat = "";

    /**
     * 视频编码格式
     */
    public String sCodingFormat = "";

    /**
     * 连接耗时
     */
    public long lConnectTime = 0;

    /**
     * 视频宽度
     */
    public int iResolutionX = 0;

    /**
     * 视频高度
     */
    public int iResolutionY = 0;

    /**
     * 码率
     */
    public int iRate = 0;

    /**
     * 播放器类型
     */
    public byte iPlayerType = 0;

    /**
     * 播放错误
     */
    public int iErrorCode = 0;

    /**
     * 播放错误时间
     */
    public long lPlayErrorTime = 0;

    /**
     * 视频名称
     */
    public byte[] strVideoName;

    /**
     * 错误跳转地址
     */
    public String sErrorSrcJumpUrl = "";

    /**
     * 缓存数据大小
     */
    public long lDownloadSize = 0;

    /**
     * 缓存数据时长
     */
    public long lDownloadTime = 0;

    /**
     * 播放IP
     */
    public String sPlayIP = "";

    /**
     * 播放开始时间
     */
    public long lPlayStartTime = 0;

    /**
     * Http状态码
     */
    public int iHttpStatus = 0;

    /**
     * 视频内核错误码
     */
    public int iPlayerErrorCode = 0;

    /**
     * 数据流耗时
     */
    public long lDataFlowTime = 0;

    /**
     * Java层播放错误日志
     */
    public String sJavaLog = "";


    @Override
    public void writeTo(JceOutputStream _os) {
        // Strings start as empty text but can be set to null, so each one is checked; when a
        // string is skipped, its tag is absent from the output.
        if (null != sPlayUrl) {
            _os.write(sPlayUrl, 0);
        }
        _os.write(lVideoId, 1);
        _os.write(lPlayTime, 2);
        _os.write(lTotalTime, 3);
        if (null != sContainerFormat) {
            _os.write(sContainerFormat, 4);
        }
        if (null != sCodingFormat) {
            _os.write(sCodingFormat, 5);
        }
        _os.write(lConnectTime, 6);
        _os.write(iResolutionX, 7);
        _os.write(iResolutionY, 8);
        _os.write(iRate, 9);
        // iPlayerType is a byte, so the byte overloads of write and read are used and its values
        // must stay within -128 to 127.
        _os.write(iPlayerType, 10);
        _os.write(iErrorCode, 11);
        _os.write(lPlayErrorTime, 12);
        // Unlike the strings, strVideoName starts as null, so tag 13 is left out until a caller
        // assigns the array.
        if (null != strVideoName) {
            _os.write(strVideoName, 13);
        }
        if (null != sErrorSrcJumpUrl) {
            _os.write(sErrorSrcJumpUrl, 14);
        }
        _os.write(lDownloadSize, 15);
        _os.write(lDownloadTime, 16);
        if (null != sPlayIP) {
            _os.write(sPlayIP, 17);
        }
        _os.write(lPlayStartTime, 18);
        _os.write(iHttpStatus, 19);
        _os.write(iPlayerErrorCode, 20);
        _os.write(lDataFlowTime, 21);
        if (null != sJavaLog) {
            _os.write(sJavaLog, 22);
        }
    }


    static byte[] cache_strVideoName;

    static {
        // The one-byte array only selects the byte-array overload of read for tag 13; its content
        // is never sent.
        cache_strVideoName = new byte[1];
        cache_strVideoName[0] = 0;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        // Keep these reads in the same ascending tag order that writeTo uses.
        sPlayUrl = _is.readString(0, false);

        // Each numeric read passes the field's current value as its default, so a missing tag
        // leaves the field unchanged; for example, lVideoId stays 0 on a fresh object.
        lVideoId = _is.read(lVideoId, 1, false);

        lPlayTime = _is.read(lPlayTime, 2, false);

        lTotalTime = _is.read(lTotalTime, 3, false);

        sContainerFormat = _is.readString(4, false);

        sCodingFormat = _is.readString(5, false);

        lConnectTime = _is.read(lConnectTime, 6, false);

        iResolutionX = _is.read(iResolutionX, 7, false);

        iResolutionY = _is.read(iResolutionY, 8, false);

        iRate = _is.read(iRate, 9, false);

        iPlayerType = _is.read(iPlayerType, 10, false);

        iErrorCode = _is.read(iErrorCode, 11, false);

        lPlayErrorTime = _is.read(lPlayErrorTime, 12, false);

        strVideoName = _is.read(cache_strVideoName, 13, false);

        sErrorSrcJumpUrl = _is.readString(14, false);

        lDownloadSize = _is.read(lDownloadSize, 15, false);

        lDownloadTime = _is.read(lDownloadTime, 16, false);

        sPlayIP = _is.readString(17, false);

        lPlayStartTime = _is.read(lPlayStartTime, 18, false);

        iHttpStatus = _is.read(iHttpStatus, 19, false);

        iPlayerErrorCode = _is.read(iPlayerErrorCode, 20, false);

        lDataFlowTime = _is.read(lDataFlowTime, 21, false);

        // Tag 22 is the last one; any new field needs the next tag, 23, added at the end of both
        // writeTo and readFrom.
        sJavaLog = _is.readString(22, false);
    }
}
