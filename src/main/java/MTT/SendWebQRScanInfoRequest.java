/*
 * Request carrying user base info, a UUID byte array, a version and a device name in JCE tags 0 to
 * 3. Every field is optional on read, and null fields are skipped on write.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendWebQRScanInfoRequest extends com.qq.taf.jce.JceStruct
{

    public SendWebQRScanInfoRequest() {
        stUb = null;
        vUuid = null;
        iVersion = 0;
        sDeviceName = "";
    }

    /**
     * The object and array passed in are stored by reference, not copied.
     */
    public SendWebQRScanInfoRequest(CommUserBase stUb, byte vUuid[], int iVersion, String sDeviceName)
    {
        this.stUb = null;
        this.vUuid = null;
        this.iVersion = 0;
        this.sDeviceName = "";
        this.stUb = stUb;
        this.vUuid = vUuid;
        this.iVersion = iVersion;
        this.sDeviceName = sDeviceName;
    }

    public void writeTo(JceOutputStream _os)
    {
        if(stUb != null)
            _os.write(stUb, 0);
        if(vUuid != null)
            _os.write(vUuid, 1);
        _os.write(iVersion, 2);
        if(sDeviceName != null)
            _os.write(sDeviceName, 3);
    }

    public void readFrom(JceInputStream _is)
    {
        // Static templates are built lazily on the first read and shared by all instances; they
        // only tell the reader which type to decode for tags 0 and 1.
        if(stUbCache == null)
        {
            stUbCache = new CommUserBase();
        }
        stUb = (CommUserBase)_is.read(stUbCache, 0, false);
        if(vUuidCache == null)
        {
            vUuidCache = new byte[1];
            vUuidCache[0] = 0;
        }
        vUuid = _is.read(vUuidCache, 1, false);
        iVersion = _is.read(iVersion, 2, false);
        sDeviceName = _is.readString(3, false);
    }

    public CommUserBase stUb;
    public byte vUuid[];
    public int iVersion;
    public String sDeviceName;
    static CommUserBase stUbCache;
    static byte vUuidCache[];
}
