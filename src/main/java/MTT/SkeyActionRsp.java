/*
 * Response holding an integer-to-integer action result map under JCE tag 0, written only when it
 * is non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class SkeyActionRsp extends com.qq.taf.jce.JceStruct
    implements Cloneable
{

    public SkeyActionRsp()
    {
        mActionRsp = null;
    }

    public void writeTo(JceOutputStream _os)
    {
        if(mActionRsp != null)
        {
            _os.write(mActionRsp, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // The single 0-to-0 entry only gives the reader the key and value types; the map is static
        // and shared by all instances.
        if(mActionRspCache == null)
        {
            mActionRspCache = new HashMap<Integer, Integer>();
            mActionRspCache.put(0, 0);
        }
        mActionRsp = (Map<Integer, Integer>)_is.read(mActionRspCache, 0, false);
    }

    public Map<Integer, Integer> mActionRsp;
    static Map<Integer, Integer> mActionRspCache;
}
