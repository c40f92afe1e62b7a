/*
 * Carries a single integer result under tag 0 of a JCE struct. It is written every time and
 * required on read, so a payload without tag 0 does not decode.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RetryDownloadRsp extends JceStruct
{

    public RetryDownloadRsp()
    {
        iRet = 0;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iRet, 0);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        iRet = jceinputstream.read(iRet, 0, true);
    }

    public int iRet;
}
