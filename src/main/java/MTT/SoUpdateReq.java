/*
 * Outbound request that writes the mQua string, GUID bytes, an SDK version, a version code, a CPU
 * type and a player type under JCE tags 0 to 5.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SoUpdateReq extends com.qq.taf.jce.JceStruct
{

    public void writeTo(JceOutputStream jcestream)
    {
        if(mQua != null)
            jcestream.write(mQua, 0);
        if(mGUID != null)
            jcestream.write(mGUID, 1);
        // The numeric fields are always written, so the defaults 0, 2 and 1 go out unless they are
        // set.
        jcestream.write(mSDKVersion, 2);
        jcestream.write(mWonderVerCode, 3);
        if(mCpuType != null)
            jcestream.write(mCpuType, 4);
        jcestream.write(mPlayerType, 5);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
    }

    public SoUpdateReq()
    {
        mQua = "";
        mGUID = null;
        mSDKVersion = 0;
        mWonderVerCode = 2L;
        mBrowserVerCode = 0L;
        mCpuType = "";
        mPlayerType = 1;
        mWonderVersion = "2.2.1";
    }

    public String mQua;
    public byte mGUID[];
    public int mSDKVersion;
    public long mWonderVerCode;
    public long mBrowserVerCode;
    public String mCpuType;
    public int mPlayerType;
    public String mWonderVersion;
}
