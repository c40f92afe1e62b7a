/*
 * Two update settings: a force flag at tag 0 and an int at tag 1. Both are always written and
 * optional on read, and a missing tag keeps the current value, so iLeastNum falls back to 1.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 升级消息
 */
public final class UpdateMTTSoft extends JceStruct {

    //是否需要强制升级
    public byte isForceShow = 0;
    public int iLeastNum = 1;

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(isForceShow, 0);
        _os.write(iLeastNum, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        isForceShow = _is.read(isForceShow, 0, false);
        iLeastNum = _is.read(iLeastNum, 1, false);
    }
}
