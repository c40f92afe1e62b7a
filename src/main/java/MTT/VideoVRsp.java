/*
 * Returns the video content as a nested VideoU at tag 0 and a list of DoubanComment entries at tag
 * 1. Both tags are optional. writeTo skips fields that are null, and readFrom uses the static
 * prototypes to decode whichever tags are present.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 视频内容返回结构
 */
public final class VideoVRsp extends JceStruct {
    /**
     * 搜索返回的视频内容
     */
    public VideoU stVideo = null;

    /**
     * 豆瓣短评
     */
    public ArrayList<DoubanComment> vDoubanComment = null;


    public void writeTo(JceOutputStream _os) {
        if (null != stVideo) {
            _os.write(stVideo, 0);
        }
        if (null != vDoubanComment) {
            _os.write(vDoubanComment, 1);
        }
    }


    static VideoU cache_stVideo;

    static {
        cache_stVideo = new VideoU();
    }

    static ArrayList<DoubanComment> cache_vDoubanComment;

    static {
        // The one sample DoubanComment marks the list's element type for decoding and is never
        // written out.
        cache_vDoubanComment = new ArrayList<DoubanComment>();
        cache_vDoubanComment.add(new DoubanComment());
    }


    public void readFrom(JceInputStream _is) {

        // stVideo is read before vDoubanComment so that decoding follows the ascending tag order
        // that writeTo uses.
        stVideo = (VideoU) _is.read(cache_stVideo, 0, false);

        vDoubanComment = (ArrayList<DoubanComment>) _is.read(cache_vDoubanComment, 1, false);
    }
}
