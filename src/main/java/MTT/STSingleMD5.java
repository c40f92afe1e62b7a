/*
 * Wraps one byte array as the only JCE field, tag 0. writeTo leaves the field out when it is null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STSingleMD5 extends JceStruct
        implements Cloneable
{
    public byte[] vSingleMD5 = null;

    public STSingleMD5()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        if (vSingleMD5 != null)
        {
            _os.write(vSingleMD5, 0);
        }
    }

    /**
     * One-byte template that tells the reader tag 0 holds bytes. It is created on the first
     * readFrom and shared by all instances.
     */
    static byte[] cache_vSingleMD5;

    public void readFrom(JceInputStream _is)
    {

        if (null == cache_vSingleMD5)
        {
            cache_vSingleMD5 = new byte[1];
            cache_vSingleMD5[0] = 0;
        }
        vSingleMD5 = _is.read(cache_vSingleMD5, 0, false);
    }
}
