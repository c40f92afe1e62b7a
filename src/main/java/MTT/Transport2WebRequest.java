/*
 * Encodes a request holding user info, a target id as raw bytes and a message under JCE tags 0, 1
 * and 2. Every field is optional: writeTo skips nulls and readFrom requires none, so any subset
 * may travel.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Web信息透传给网页的请求
 */
public final class Transport2WebRequest extends JceStruct {

    /**
     * Templates for the three tags, created on the first decode and then shared by all instances.
     * The one-byte array marks tag 1 as bytes.
     */
    static CommUserBase cachedStUb;
    static byte[] cachedVUuid;
    static Message cachedStMsg;
    //用户信息
    public CommUserBase stUb = null;
    //目标uuid
    public byte[] vUuid = null;
    //透传message
    public Message stMsg = null;

    public Transport2WebRequest() {
    }

    public Transport2WebRequest(CommUserBase stUb, byte[] vUuid, Message stMsg) {
        this.stUb = stUb;
        this.vUuid = vUuid;
        this.stMsg = stMsg;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (stUb != null) {
            _os.write(stUb, 0);
        }
        if (vUuid != null) {
            _os.write(vUuid, 1);
        }
        if (stMsg != null) {
            _os.write(stMsg, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cachedStUb == null) {
            cachedStUb = new CommUserBase();
        }
        stUb = (CommUserBase) _is.read(cachedStUb, 0, false);
        if (cachedVUuid == null) {
            cachedVUuid = new byte[1];
            cachedVUuid[0] = 0;
        }
        vUuid = _is.read(cachedVUuid, 1, false);
        if (cachedStMsg == null) {
            cachedStMsg = new Message();
        }
        stMsg = (Message) _is.read(cachedStMsg, 2, false);
    }
}
