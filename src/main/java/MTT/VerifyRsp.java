/*
 * Carries the server's verify reply: sequence id, control command, its string parameter and server
 * time under tags 0 to 3. Every tag is required on read, so a reply missing any of them fails to
 * decode, and display prints the four fields in tag order for debug output.
 */
package MTT;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 客户端校验返回回复
 */
public final class VerifyRsp extends JceStruct
{

    public VerifyRsp() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       _os.write(this.iVerifyId, 0);
       _os.write(this.iCommand, 1);
       _os.write(this.sParameter, 2);
       _os.write(this.iServerTime, 3);
    }
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.iVerifyId = _is.read(this.iVerifyId, 0, true);
        this.iCommand = _is.read(this.iCommand, 1, true);
        this.sParameter = _is.readString(2, true);
        this.iServerTime = _is.read(this.iServerTime, 3, true);
    }
    @Override
    public void display(StringBuilder _os, int _level)
    {
        // JceDisplayer appends each named field to the builder at the given indent level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iVerifyId, "iVerifyId");
        _ds.display(this.iCommand, "iCommand");
        _ds.display(this.sParameter, "sParameter");
        _ds.display(this.iServerTime, "iServerTime");
    }
    //为0：表示服务器没要求进行校验；非零值，表示序号值
    public int iVerifyId = 0;

    //控制命令字
    public int iCommand = 0;

    //控制命令的具体内容
    public String sParameter = "";

    //服务器时间
    public int iServerTime = 0;
}
