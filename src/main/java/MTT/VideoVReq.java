/*
 * Requests a video's content by its id. The request carries optional user info at tag 0, the id at
 * tag 1 and a count of short comments at tag 2, and all three tags are optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 视频内容请求结构
 */
public final class VideoVReq extends JceStruct {
    /**
     * 用户信息
     */
    public UserInfoV stUserInfo = null;

    /**
     * 视频在U platform中的id
     */
    public long lVideoId = 0;

    /**
     * 豆瓣短评数量
     */
    public int iDoubanCommNum = 0;


    public void writeTo(JceOutputStream _os) {
        if (null != stUserInfo) {
            _os.write(stUserInfo, 0);
        }
        _os.write(lVideoId, 1);
        _os.write(iDoubanCommNum, 2);
    }


    static UserInfoV cache_stUserInfo;

    static {
        // The UserInfoV instance only tells the reader which struct to decode at tag 0.
        cache_stUserInfo = new UserInfoV();
    }


    public void readFrom(JceInputStream _is) {

        stUserInfo = (UserInfoV) _is.read(cache_stUserInfo, 0, false);

        // lVideoId and iDoubanCommNum keep their current values when their tags are absent.
        lVideoId = _is.read(lVideoId, 1, false);

        iDoubanCommNum = _is.read(iDoubanCommNum, 2, false);
    }
}
