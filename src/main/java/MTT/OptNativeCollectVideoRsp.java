/*
 * Holds sFeature, sUid and iNeedReg as optional JCE tags 0 to 2. Null strings are skipped on
 * write, while the integer iNeedReg is always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class OptNativeCollectVideoRsp extends JceStruct {

    public String sFeature = "";
    public String sUid = "";
    public int iNeedReg = 0;

    public void writeTo(JceOutputStream _os) {
        if (null != sFeature)
            _os.write(sFeature, 0);
        if (null != sUid)
            _os.write(sUid, 1);
        _os.write(iNeedReg, 2);

    }

    public void readFrom(JceInputStream _is) {
        sFeature = _is.readString(0, false);
        sUid = _is.readString(1, false);
        iNeedReg = _is.read(iNeedReg, 2, false);
    }

}
