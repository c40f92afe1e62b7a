/*
 * Holds one video's source-check entry: the max set index, source kind, video name and update type
 * under tags 0 to 3; every tag is optional on read, and writeTo skips only a null name.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 换源检测
视频去重/换源检测  一堆视频请求，在服务端推给最新视频信息
 */
public final class VideoCheckItem extends JceStruct
{

    public VideoCheckItem() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       _os.write(this.iMaxId, 0);
       _os.write(this.iSrc, 1);
       if(this.sVideoName != null) {
          _os.write(this.sVideoName, 2);
       }
       // iType is written even when 0, so a reader gets 0 rather than a missing tag.
       _os.write(this.iType, 3);
    }
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.iMaxId = _is.read(this.iMaxId, 0, false);
        this.iSrc = _is.read(this.iSrc, 1, false);
        this.sVideoName = _is.readString(2, false);
        this.iType = _is.read(this.iType, 3, false);
    }
    //源需要更新到的max set index
    public int iMaxId = 0;

    //源种类 0：正片
    public int iSrc = 0;

    //当修改全局年份时 更新此字段
    public String sVideoName = "";

    //1：代表更新
    public int iType = 0;
}
