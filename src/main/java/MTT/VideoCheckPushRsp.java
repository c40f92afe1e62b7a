/*
 * Returns the pushed check results as one map from video id to VideoCheckItem under tag 0, written
 * only when non-null and optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频去重/换源检测返回  一堆请求的推送max视频信息
 */
public final class VideoCheckPushRsp extends JceStruct
{

    public VideoCheckPushRsp() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       if(this.mVidMaxId != null) {
          _os.write(this.mVidMaxId, 0);
       }
    }
    static Map<Long, VideoCheckItem> cachedVidMaxId;

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The prototype map, key 0L with a blank item, is built once and shared; it tells the
        // reader the keys are longs and the values VideoCheckItems.
        if (cachedVidMaxId == null) {
            Map<Long, VideoCheckItem> cache = new HashMap<Long, VideoCheckItem>();
            cache.put(0L, new VideoCheckItem());
            cachedVidMaxId = cache;
        }
        this.mVidMaxId = (Map<Long, VideoCheckItem>)_is.read(cachedVidMaxId, 0, false);
    }
    public Map<Long, VideoCheckItem> mVidMaxId = null; //key:videoId
}
