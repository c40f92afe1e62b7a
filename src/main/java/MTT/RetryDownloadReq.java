/*
 * Carries a CommUserBase, a session string and a task id string as a JCE struct. All three tags
 * are written without null checks and required on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RetryDownloadReq extends JceStruct
{

    public RetryDownloadReq()
    {
        stUb = null;
        sSid = "";
        taskId = "";
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(stUb, 0);
        jceoutputstream.write(sSid, 1);
        jceoutputstream.write(taskId, 2);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // A shared CommUserBase prototype, made on the first decode, tells the stream which struct
        // type to build for tag 0.
        if(cache_stUb == null)
            cache_stUb = new CommUserBase();
        stUb = (CommUserBase)jceinputstream.read(cache_stUb, 0, true);
        sSid = jceinputstream.readString(1, true);
        taskId = jceinputstream.readString(2, true);
    }

    public CommUserBase stUb;
    public String sSid;
    public String taskId;
    static CommUserBase cache_stUb;
}
