/*
 * Carries one counted operation, a key string at tag 0 and a count at tag 1, used as an entry in
 * VideoStatPlayInfo's operation list.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 批量数据上报反馈协议
 */
public final class VideoStatOperate extends JceStruct implements Cloneable {
    /**
     * 操作Key
     */
    public String sKey = "";

    /**
     * 操作次数
     */
    public int iCount = 0;


    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != sKey) {
            _os.write(sKey, 0);
        }
        _os.write(iCount, 1);
    }


    @Override
    public void readFrom(JceInputStream _is) {

        sKey = _is.readString(0, false);

        // Passing iCount as the default means a missing tag 1 leaves the current count, which is 0
        // on a new object.
        iCount = _is.read(iCount, 1, false);
    }
}
