/*
 * Encodes a request that sends a message to a list of target devices, with user info, device
 * guids, the message, an id string and a mode as JCE tags 0 to 4. All tags are optional on read.
 * Null references are skipped on write, while the mode at tag 4 is always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 透传消息到网页请求
 */
public final class TransportRequest extends JceStruct implements Cloneable {

    static CommUserBase cachedStUb;
    /**
     * Single-element list template whose BinaryGuid element tells the stream how to decode each
     * entry of tag 1.
     */
    static ArrayList<BinaryGuid> cachedVGuids;
    static Message cachedStMsg;
    static int cachedEMode;
    //用户信息
    public CommUserBase stUb = null;
    //目标设备
    public ArrayList<BinaryGuid> vGuids = null;
    //透传message
    public Message stMsg = null;
    //透传标识
    public String sid = "";
    //透传模式
    public int eMode = 1;

    @Override
    public void writeTo(JceOutputStream _os) {
        if (stUb != null) {
            _os.write(stUb, 0);
        }
        if (vGuids != null) {
            _os.write(vGuids, 1);
        }
        if (stMsg != null) {
            _os.write(stMsg, 2);
        }
        if (sid != null) {
            _os.write(sid, 3);
        }
        _os.write(eMode, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cachedStUb == null) {
            cachedStUb = new CommUserBase();
        }
        stUb = (CommUserBase) _is.read(cachedStUb, 0, false);
        if (cachedVGuids == null) {
            cachedVGuids = new ArrayList<BinaryGuid>();
            cachedVGuids.add(new BinaryGuid());
        }
        vGuids = (ArrayList<BinaryGuid>) _is.read(cachedVGuids, 1, false);
        if (cachedStMsg == null) {
            cachedStMsg = new Message();
        }
        stMsg = (Message) _is.read(cachedStMsg, 2, false);
        sid = _is.readString(3, false);
        // If tag 4 is absent the field keeps its current value, which is 1 for a freshly built
        // request.
        eMode = _is.read(eMode, 4, false);
    }
}
