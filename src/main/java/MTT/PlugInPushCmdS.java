/*
 * Holds one return code under JCE tag 1, not 0. When the tag is missing, readFrom keeps the
 * current value, which is 0 on a new object.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PlugInPushCmdS extends JceStruct
    implements Cloneable {

    public int iRetCode;

    public PlugInPushCmdS() {
        iRetCode = 0;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(iRetCode, 1);
    }

    public void readFrom(JceInputStream jceinputstream) {
        iRetCode = jceinputstream.read(iRetCode, 1, false);
    }
}
