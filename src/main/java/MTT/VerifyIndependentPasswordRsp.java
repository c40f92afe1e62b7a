/*
 * Wraps a single flag at tag 0 saying whether to prompt for the independent password; when the tag
 * is absent, readFrom keeps the current value, which defaults to true.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 判断是否要提示输入独立密码返回消息
 */
public final class VerifyIndependentPasswordRsp extends JceStruct
{

    public VerifyIndependentPasswordRsp() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       _os.write(this.bNeedPassword, 0);
    }
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.bNeedPassword = _is.read(this.bNeedPassword, 0, false);
    }
    public boolean bNeedPassword = true; //是否需要提示输入密码
}
