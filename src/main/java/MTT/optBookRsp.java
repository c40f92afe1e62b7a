/*
 * Answers a bookshelf sync with only an operation type at JCE tag 0. writeTo always writes it and
 * readFrom requires it; the value is -1 unless a type is given.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 书架同步应答
 */
public final class optBookRsp extends JceStruct {
    static int cache_iOptType;

    /**
     * 书架操作类型  和optBookReq的操作类型对应
     */
    public int iOptType = -1;

    public optBookRsp() {
    }

    public optBookRsp(int iOptType) {
        this.iOptType = iOptType;
    }


    public void writeTo(JceOutputStream _os) {
        _os.write(iOptType, 0);
    }


    public void readFrom(JceInputStream _is) {

        iOptType = _is.read(iOptType, 0, true);
    }
}
