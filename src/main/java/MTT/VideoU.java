/*
 * Pairs a video's basic info at tag 0 with its list of source URLs at tag 1. Both tags are
 * optional, and both methods skip parts that are null. VideoVRsp nests this struct at its tag 0.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 视频内容返回结构
 */
public final class VideoU extends JceStruct {
    /**
     * 搜索返回的视频内容基本信息
     */
    public VideoBasicU stVideoBasic = null;

    /**
     * 搜索返回的视频内容视频源地址详细
     */
    public ArrayList<VideoUrlU> vUrl = null;


    public void writeTo(JceOutputStream _os) {
        if (null != stVideoBasic) {
            _os.write(stVideoBasic, 0);
        }
        if (null != vUrl) {
            _os.write(vUrl, 1);
        }
    }


    static VideoBasicU cache_stVideoBasic;

    static {
        cache_stVideoBasic = new VideoBasicU();
    }

    static ArrayList<VideoUrlU> cache_vUrl;

    static {
        // One sample VideoUrlU tells the reader the element type of the list at tag 1.
        cache_vUrl = new ArrayList<VideoUrlU>();
        cache_vUrl.add(new VideoUrlU());
    }


    public void readFrom(JceInputStream _is) {

        stVideoBasic = (VideoBasicU) _is.read(cache_stVideoBasic, 0, false);

        // The cast is needed because read with a container prototype returns a general Object.
        vUrl = (ArrayList<VideoUrlU>) _is.read(cache_vUrl, 1, false);
    }
}
