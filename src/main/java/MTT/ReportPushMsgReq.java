/*
 * Carries a byte-array guid and a list of PushReportMsg entries as a two-tag JCE struct. Both
 * fields start null, are written only when set, and are read as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ReportPushMsgReq extends JceStruct
    implements Cloneable
{

    public ReportPushMsgReq()
    {
        vGuid = null;
        vtReportMsg = null;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(vGuid != null)
            jceoutputstream.write(vGuid, 0);
        if(vtReportMsg != null)
            jceoutputstream.write(vtReportMsg, 1);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // prototype values tell the stream which element types to decode
        if(cache_vGuid == null)
        {
            // The one-byte prototype marks tag 0 as a byte array for the stream.
            cache_vGuid = new byte[1];
            byte zeroByte = 0;
            cache_vGuid[0] = zeroByte;
        }
        vGuid = jceinputstream.read(cache_vGuid, 0, false);
        if(cache_vtReportMsg == null)
        {
            cache_vtReportMsg = new ArrayList<>();
            PushReportMsg pushreportmsg = new PushReportMsg();
            cache_vtReportMsg.add(pushreportmsg);
        }
        vtReportMsg = (ArrayList)jceinputstream.read(cache_vtReportMsg, 1, false);
    }

    public byte vGuid[];
    public ArrayList<PushReportMsg> vtReportMsg;
    static byte cache_vGuid[];
    static ArrayList<PushReportMsg> cache_vtReportMsg;
}
