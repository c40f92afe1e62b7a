/*
 * Builds the request that checks an independent password: user base, device id string, password
 * type and the password's MD5 bytes under tags 0 to 3. All four tags are optional on read, and
 * writeTo skips the object fields that are null, while eIndependentType is always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 校验独立密码请求
 */
public final class VerifyIndependentPasswordReq extends JceStruct
{

    public VerifyIndependentPasswordReq() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       if(this.stUb != null) {
          _os.write(this.stUb, 0);
       }
       if(this.sid != null) {
          _os.write(this.sid, 1);
       }
       _os.write(this.eIndependentType, 2);
       if(this.sMD5 != null) {
          _os.write(this.sMD5, 3);
       }
    }
    static CommUserBase cachedUserBase;

    static int cachedIndependentType;

    static byte[] cachedMD5;

    @Override
    public void readFrom(JceInputStream _is)
    {
        if (cachedUserBase == null) {
            cachedUserBase = new CommUserBase();
        }
        this.stUb = (CommUserBase) _is.read(cachedUserBase, 0, false);
        this.sid = _is.readString(1, false);
        this.eIndependentType = _is.read(this.eIndependentType, 2, false);
        // The one-byte array is created once and shared; it tells the reader that tag 3 is a byte
        // array, not what its content is.
        if (cachedMD5 == null) {
            cachedMD5 = new byte[1];
            cachedMD5[0] = 0;
        }
        this.sMD5 = _is.read(cachedMD5, 3, false);
    }
    public CommUserBase stUb = null;

    //设备标识：1L 拿手机号，2拿IMEI
    public String sid = "";

    //独立密码类型：1：隐私空间，2：钱包
    public int eIndependentType = 0;

    //独立密码MD5值
    public byte[] sMD5 = null;
}
