/*
 * Wraps a playback report: a GUID as bytes at tag 0, IP and QUA strings at tags 1 and 2, and a
 * nested VideoSrcInfo at tag 3. Only the GUID is required on read; the rest are optional and
 * skipped on write while null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 视频播放信息上报
 */
public final class VideoSrcReportReq extends JceStruct
{

    public VideoSrcReportReq() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       _os.write(this.sGUID, 0);
       if(this.sIp != null) {
          _os.write(this.sIp, 1);
       }
       if(this.sQua != null) {
          _os.write(this.sQua, 2);
       }
       if(this.stVideoSrcInfo != null) {
          _os.write(this.stVideoSrcInfo, 3);
       }
    }
    static byte[] cachedGUID;

    static VideoSrcInfo cachedVideoSrcInfo;

    @Override
    public void readFrom(JceInputStream _is)
    {
        if (cachedGUID == null) {
            cachedGUID = new byte[1];
            cachedGUID[0] = 0;
        }
        this.sGUID = _is.read(cachedGUID, 0, true);
        this.sIp = _is.readString(1, false);
        this.sQua = _is.readString(2, false);
        // The blank VideoSrcInfo prototype is shared across instances and serves only to tell the
        // reader the struct type at tag 3.
        if (cachedVideoSrcInfo == null) {
            cachedVideoSrcInfo = new VideoSrcInfo();
        }
        this.stVideoSrcInfo = (VideoSrcInfo) _is.read(cachedVideoSrcInfo, 3, false);
    }
    public byte[] sGUID = null;

    public String sIp = "";

    public String sQua = "";

    public VideoSrcInfo stVideoSrcInfo = null;
}
