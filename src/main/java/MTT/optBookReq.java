/*
 * Carries one bookshelf sync request: an operation type at tag 0, a list of book ids at tag 1 and
 * an optional map of user collections keyed by string at tag 2. readFrom requires tags 0 and 1,
 * and writeTo always emits them, so vecBookId must be set before encoding. The static prototypes
 * tell the reader the types of the list and map elements.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 书架同步请求
 */
public final class optBookReq extends JceStruct {
    static int cache_iOptType;

    /**
     * 书架操作类型
     */
    public int iOptType = -1;

    /**
     * 操作ID列表
     */
    public ArrayList<String> vecBookId = null;

    /**
     * 用户收藏列表
     */
    public Map<String, UserCollect> mapUserCollect = null;

    public optBookReq() {
    }

    /**
     * The list and map are stored by reference, so any later change the caller makes to them shows
     * up in what writeTo sends.
     */
    public optBookReq(int iOptType, ArrayList<String> vecBookId, Map<String, UserCollect> mapUserCollect) {
        this.iOptType = iOptType;
        this.vecBookId = vecBookId;
        this.mapUserCollect = mapUserCollect;
    }


    public void writeTo(JceOutputStream _os) {
        // iOptType defaults to -1, so a type that was never set is still written, as -1.
        _os.write(iOptType, 0);
        _os.write(vecBookId, 1);
        if (null != mapUserCollect) {
            _os.write(mapUserCollect, 2);
        }
    }

    static ArrayList<String> cache_vecBookId;

    static {
        cache_vecBookId = new ArrayList<String>();
        cache_vecBookId.add("");
    }

    static Map<String, UserCollect> cache_mapUserCollect;

    static {
        cache_mapUserCollect = new HashMap<String, UserCollect>();
        // The sample entry only shows the reader the map's key and value types for tag 2.
        String sampleKey = "";
        UserCollect sampleCollect = new UserCollect();
        cache_mapUserCollect.put(sampleKey, sampleCollect);
    }


    public void readFrom(JceInputStream _is) {

        iOptType = _is.read(iOptType, 0, true);

        // Tags 0 and 1 are both read as required, matching writeTo, which always sends them.
        vecBookId = (ArrayList<String>) _is.read(cache_vecBookId, 1, true);

        mapUserCollect = (Map<String, UserCollect>) _is.read(cache_mapUserCollect, 2, false);
    }
}
