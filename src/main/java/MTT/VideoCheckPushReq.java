/*
 * Requests the video dedupe and source-switch push with a user key at tag 0 and an option at tag
 * 1.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 视频去重/换源
 */
public final class VideoCheckPushReq extends JceStruct
{

    public VideoCheckPushReq() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       if(this.sUserKey != null) {
          _os.write(this.sUserKey, 0);
       }
       _os.write(this.iReqOpt, 1);
    }
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.sUserKey = _is.readString(0, false);
        // iReqOpt starts at -1, so if tag 1 is absent the field stays -1, distinct from both 0 and
        // 1.
        this.iReqOpt = _is.read(this.iReqOpt, 1, false);
    }
    //备选标示符，用于部分APP未拿到手机号的情况
    public String sUserKey = "";

    //0：代表全部增量更新，1：代表单独更新换源 从1开始更新
    public int iReqOpt = -1;
}
