/*
 * Encodes a device-binding check request: a nested user-base struct at tag 0, the bind mode at tag
 * 1, and group id, group name and device name at tags 2 to 4. writeTo skips any null object field,
 * and readFrom treats every tag as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求设备绑定校验
 */
public final class VerifyBindInfoReq extends JceStruct implements Cloneable
{

    public VerifyBindInfoReq() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       if(this.stUb != null) {
          _os.write(this.stUb, 0);
       }
       _os.write(this.eMode, 1);
       if(this.sGroupId != null) {
          _os.write(this.sGroupId, 2);
       }
       if(this.sGroupName != null) {
          _os.write(this.sGroupName, 3);
       }
       if(this.sDeviceName != null) {
          _os.write(this.sDeviceName, 4);
       }
    }
    static CommUserBase cachedUserBase;

    static int cachedMode;

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The blank CommUserBase is made once, shared by all instances, and handed to the reader
        // as the type template for tag 0.
        if (cachedUserBase == null) {
            cachedUserBase = new CommUserBase();
        }
        this.stUb = (CommUserBase) _is.read(cachedUserBase, 0, false);
        this.eMode = _is.read(this.eMode, 1, false);
        this.sGroupId = _is.readString(2, false);
        this.sGroupName = _is.readString(3, false);
        this.sDeviceName = _is.readString(4, false);
    }
    public CommUserBase stUb = null;

    public int eMode = 0; //绑定模式(5:拥有U盘修改)

   //同意Id
    public String sGroupId = "";

    //同意name
    public String sGroupName = "";

    //客户端机器名
    public String sDeviceName = "";
}
