/*
 * Holds a push-data record of user id, message type, platform and current version under tags 0 to
 * 3; every tag is optional on read, and writeTo leaves out a null string rather than writing it.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserPushDataU extends JceStruct implements Cloneable
{

    public UserPushDataU() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       if(this.sUserID != null) {
          _os.write(this.sUserID, 0);
       }
       // The ints are always written, so a reader sees 0 rather than an absent tag when they were
       // never set.
       _os.write(this.iMsgType, 1);
       _os.write(this.iPlat, 2);
       if(this.sCurVer != null) {
          _os.write(this.sCurVer, 3);
       }
    }
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.sUserID = _is.readString(0, false);
        this.iMsgType = _is.read(this.iMsgType, 1, false);
        this.iPlat = _is.read(this.iPlat, 2, false);
        this.sCurVer = _is.readString(3, false);
    }
    public String sUserID = "";
    public int iMsgType = 0;
    public int iPlat = 0;
    public String sCurVer = "";

}
