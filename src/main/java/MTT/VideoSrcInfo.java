/*
 * Reports one playback of a video source as 20 JCE fields under tags 0 to 19: page and real URLs,
 * video id, formats, connect time, resolution, bitrate, player type, source name, play IP,
 * durations, error codes, data size, a log string and a timestamp. Only sWebUrl at tag 0 is
 * required on read. writeTo writes it and every number unconditionally, and skips null strings and
 * the name bytes. The lone static byte-array prototype is created on first decode and shared by
 * every instance.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VideoSrcInfo extends JceStruct
{

    public VideoSrcInfo() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       // sWebUrl is written without a null check, matching its required status in readFrom.
       _os.write(this.sWebUrl, 0);
       if(this.sSrcUrl != null) {
          _os.write(this.sSrcUrl, 1);
       }
       _os.write(this.lVideoId, 2);
       _os.write(this.iSniff, 3);
       if(this.sContainerFormat != null) {
          _os.write(this.sContainerFormat, 4);
       }
       if(this.sCodingFormat != null) {
          _os.write(this.sCodingFormat, 5);
       }
       _os.write(this.lConnectTime, 6);
       // Resolution is split into X and Y ints at tags 7 and 8, each always written even when 0.
       _os.write(this.iResolutionX, 7);
       _os.write(this.iResolutionY, 8);
       _os.write(this.iRate, 9);
       // iPlayerType is a byte, so it goes out as a JCE byte rather than an int.
       _os.write(this.iPlayerType, 10);
       // strVideoName holds bytes, not a String, and is skipped while null.
       if(this.strVideoName != null) {
          _os.write(this.strVideoName, 11);
       }
       if(this.sPlayIP != null) {
          _os.write(this.sPlayIP, 12);
       }
       _os.write(this.lTotalTime, 13);
       _os.write(this.iErrorCode, 14);
       _os.write(this.iHttpStatus, 15);
       _os.write(this.iPlayerErrorCode, 16);
       _os.write(this.lDataFlowTime, 17);
       if(this.sJavaLog != null) {
          _os.write(this.sJavaLog, 18);
       }
       _os.write(this.lStattisticTime, 19);
    }
    static byte[] cachedVideoName;

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Tag 0 is the only required tag here; a stream without it fails to decode, while the rest
        // are optional.
        this.sWebUrl = _is.readString(0, true);
        this.sSrcUrl = _is.readString(1, false);
        this.lVideoId = _is.read(this.lVideoId, 2, false);
        this.iSniff = _is.read(this.iSniff, 3, false);
        this.sContainerFormat = _is.readString(4, false);
        this.sCodingFormat = _is.readString(5, false);
        this.lConnectTime = _is.read(this.lConnectTime, 6, false);
        this.iResolutionX = _is.read(this.iResolutionX, 7, false);
        this.iResolutionY = _is.read(this.iResolutionY, 8, false);
        this.iRate = _is.read(this.iRate, 9, false);
        this.iPlayerType = _is.read(this.iPlayerType, 10, false);
        // The one-byte prototype only marks tag 11 as a byte array; it is not the default name.
        if (cachedVideoName == null) {
            cachedVideoName = new byte[1];
            cachedVideoName[0] = 0;
        }
        this.strVideoName = _is.read(cachedVideoName, 11, false);
        this.sPlayIP = _is.readString(12, false);
        this.lTotalTime = _is.read(this.lTotalTime, 13, false);
        this.iErrorCode = _is.read(this.iErrorCode, 14, false);
        this.iHttpStatus = _is.read(this.iHttpStatus, 15, false);
        this.iPlayerErrorCode = _is.read(this.iPlayerErrorCode, 16, false);
        this.lDataFlowTime = _is.read(this.lDataFlowTime, 17, false);
        this.sJavaLog = _is.readString(18, false);
        this.lStattisticTime = _is.read(this.lStattisticTime, 19, false);
    }
    //包含视频的webUrl
    public String sWebUrl = "";

    //获取到的视频真实源
    public String sSrcUrl = "";

    //视频id
    public long lVideoId = 0L;

    //是否替换src
    public int iSniff = 0;

    //容器格式
    public String sContainerFormat = "";

    //本资源编码格式
    public String sCodingFormat = "";

    //播放连接时长
    public long lConnectTime = 0L;

    //分辨率X轴
    public int iResolutionX = 0;

    //分辨率Y轴
    public int iResolutionY = 0;

    //码率
    public int iRate = 0;

    //走的播放器类型 0：ad 1：LX
    public byte iPlayerType = 0;

    //最后播放的是哪路源（数据库中来源名）
    public byte[] strVideoName = null;

    //播放ip
    public String sPlayIP = "";

    //播放时长
    public long lTotalTime = 0L;

    //错误码 1为正常退出 0为异常退出
    public int iErrorCode = 0;

    //http返回码
    public int iHttpStatus = 0;

    //android代码的errorcode  例如LX_MEDIAPLAYER_ERROR_IO
    public int iPlayerErrorCode = 0;

    //已经播放的数据流字节大小
    public long lDataFlowTime = 0L;

    //当Player出错返回false时,返回200或返回Java Code
    public String sJavaLog = "";

    //当前时间戳,秒级别
    public long lStattisticTime = 0L;
}
