/*
 * Encodes a video collect or uncollect request as a JCE struct under tags 0 to 4: user key, sQua,
 * a list of CollectVideoItem, ssid and the push scene. The strings and the list are written only
 * when non-null, while iPushScene is always written. Every tag is optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 视频收藏与取消收藏的请求结构体
 */

public final class OptNativeCollectVideoReq extends JceStruct {

    public String sUserKey = "";
    public String sQua = "";
    public ArrayList<CollectVideoItem> vCollectVideoItems = null;
    public String ssid = "";
    public int iPushScene = 0;

    public void writeTo(JceOutputStream _os) {
        if (null != sUserKey)
            _os.write(sUserKey, 0);
        if (null != sQua)
            _os.write(sQua, 1);
        if (null != vCollectVideoItems)
            _os.write(vCollectVideoItems, 2);
        if (null != ssid)
            _os.write(ssid, 3);
        _os.write(iPushScene, 4);
    }
    static ArrayList<CollectVideoItem> cache_vCollectVideoItems;

    public void readFrom(JceInputStream _is) {
        sUserKey = _is.readString(0, false);
        sQua = _is.readString(1, false);
        if (null == cache_vCollectVideoItems) {
            cache_vCollectVideoItems = new ArrayList<CollectVideoItem>();
            // One placeholder item, created once and shared, tells the stream the list's element
            // type when it decodes tag 2.
            cache_vCollectVideoItems.add(new CollectVideoItem());
        }
        vCollectVideoItems = (ArrayList<CollectVideoItem>) _is.read(cache_vCollectVideoItems, 2, false);
        ssid = _is.readString(3, false);
        iPushScene = _is.read(iPushScene, 4, false);

    }

}
