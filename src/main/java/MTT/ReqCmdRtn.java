/*
 * Holds a return code and a message as a two-tag JCE struct; both tags are written every time and
 * required on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ReqCmdRtn extends JceStruct
{

    public ReqCmdRtn()
    {
        iRtnCode = 0;
        strMsg = "";
    }

    public ReqCmdRtn(int iRtnCode, String strMsg)
    {
        // The fields are set to their defaults first and then overwritten by the arguments, so a
        // null strMsg passed in stays null.
        this.iRtnCode = 0;
        this.strMsg = "";
        this.iRtnCode = iRtnCode;
        this.strMsg = strMsg;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iRtnCode, 0);
        jceoutputstream.write(strMsg, 1);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        iRtnCode = jceinputstream.read(iRtnCode, 0, true);
        strMsg = jceinputstream.readString(1, true);
    }

    public int iRtnCode;
    public String strMsg;
    static int cache_iRtnCode;
}
