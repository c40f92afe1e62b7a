/*
 * Carries a map from raw byte keys to integer codes under optional JCE tag 0, which writeTo omits
 * when the map is null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 透传消息到网页应答
 */
public final class TransportResponse extends JceStruct implements Cloneable {

    static Map<byte[], Integer> cachedErrorCodes;
    public Map<byte[], Integer> errorCodes = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        if (errorCodes != null) {
            _os.write(errorCodes, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The sample entry gives the stream both the key type, a byte array, and the value type,
        // an Integer, which the erased generic Map cannot supply at runtime.
        if (cachedErrorCodes == null) {
            cachedErrorCodes = new HashMap<byte[], Integer>();
            byte[] sampleKey = new byte[1];
            sampleKey[0] = 0;
            cachedErrorCodes.put(sampleKey, 0);
        }
        errorCodes = (Map<byte[], Integer>) _is.read(cachedErrorCodes, 0, false);
    }
}
