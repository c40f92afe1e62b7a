/*
 * Holds one batch upload of video play statistics: a user GUID as raw bytes at JCE tag 0 and a
 * list of VideoStatPlayInfo records at tag 1. writeTo and readFrom use the same tag numbers, and
 * the static cache objects tell the reader which types to build.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 批量上传活动视频数据
 */
public final class VideoStatNew extends JceStruct implements Cloneable {
    /**
     * 必填字段:用户GUID
     */
    public byte[] sGUID = null;

    /**
     * 视频播放信息列表
     */
    public ArrayList<VideoStatPlayInfo> vectVideoStatPlayInfo = null;


    @Override
    public void writeTo(JceOutputStream _os) {
        // sGUID is written with no null check, so it must be set before encoding, and readFrom
        // marks tag 0 as required.
        _os.write(sGUID, 0);
        if (null != vectVideoStatPlayInfo) {
            _os.write(vectVideoStatPlayInfo, 1);
        }
    }

    static byte[] cache_sGUID;

    static {
        cache_sGUID = new byte[1];
        cache_sGUID[0] = 0;
    }

    static ArrayList<VideoStatPlayInfo> cache_vectVideoStatPlayInfo;

    static {
        // The single sample element only tells the reader the list's element type; it is not
        // encoded.
        cache_vectVideoStatPlayInfo = new ArrayList<VideoStatPlayInfo>();
        cache_vectVideoStatPlayInfo.add(new VideoStatPlayInfo());
    }


    @Override
    public void readFrom(JceInputStream _is) {

        sGUID = _is.read(cache_sGUID, 0, true);

        vectVideoStatPlayInfo = (ArrayList<VideoStatPlayInfo>) _is.read(cache_vectVideoStatPlayInfo, 1, false);
    }
}
