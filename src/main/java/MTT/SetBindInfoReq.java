/*
 * Request that sets bind information: a user base, an action code, a mode code, a group id and
 * name, a device name and a GUID byte array, in JCE tags 0 to 6. All tags are optional on read.
 * Null object, string and array fields are left out when writing, while the two int codes are
 * always written.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetBindInfoReq extends com.qq.taf.jce.JceStruct implements Cloneable
{

    public SetBindInfoReq() {
        stUb = null;
        eAction = 0;
        eMode = 0;
        sGroupId = "";
        sGroupName = "";
        sDeviceName = "";
        sGUID = null;
    }

    public void writeTo(JceOutputStream _os)
    {
        if(stUb != null)
            _os.write(stUb, 0);
        _os.write(eAction, 1);
        _os.write(eMode, 2);
        if(sGroupId != null)
            _os.write(sGroupId, 3);
        if(sGroupName != null)
            _os.write(sGroupName, 4);
        if(sDeviceName != null)
            _os.write(sDeviceName, 5);
        if(sGUID != null)
            _os.write(sGUID, 6);
    }

    public void readFrom(JceInputStream _is)
    {
        // The CommUserBase template is created once and shared across instances, so the reader
        // knows what type tag 0 holds.
        if(stUbCache == null)
        {
            stUbCache = new CommUserBase();
        }
        stUb = (CommUserBase)_is.read(stUbCache, 0, false);
        eAction = _is.read(eAction, 1, false);
        eMode = _is.read(eMode, 2, false);
        sGroupId = _is.readString(3, false);
        sGroupName = _is.readString(4, false);
        sDeviceName = _is.readString(5, false);
        sGUID = _is.read(sGUID, 6, false);
    }

    public CommUserBase stUb;
    public int eAction;
    public int eMode;
    public String sGroupId;
    public String sGroupName;
    public String sDeviceName;
    public byte sGUID[];
    static CommUserBase stUbCache;
    static int eActionCache;
    static int eModeCache;
}
