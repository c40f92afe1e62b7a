/*
 * Uses the same reply layout as VerifyRsp, except that the command parameter at tag 2 is raw
 * bytes; all four tags are required on read and always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VerifyRspExt extends JceStruct
{

    public VerifyRspExt() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       _os.write(this.iVerifyId, 0);
       _os.write(this.iCommand, 1);
       _os.write(this.vParameter, 2);
       _os.write(this.iServerTime, 3);
    }
    static byte[] cachedParameter;

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.iVerifyId = _is.read(this.iVerifyId, 0, true);
        this.iCommand = _is.read(this.iCommand, 1, true);
        // A shared one-byte array, made on first read, marks tag 2 as a byte array for the reader.
        if (cachedParameter == null) {
            cachedParameter = new byte[1];
            cachedParameter[0] = 0;
        }
        this.vParameter = _is.read(cachedParameter, 2, true);
        this.iServerTime = _is.read(this.iServerTime, 3, true);
    }
    //为0：表示服务器没要求进行校验；非零值，表示序号值
    public int iVerifyId = 0;

    //控制命令字
    public int iCommand = 0;

    //控制命令的具体内容
    public byte[] vParameter = null;

    //服务器时间
    public int iServerTime = 0;
}
