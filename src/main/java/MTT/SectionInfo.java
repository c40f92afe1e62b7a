/*
 * Carries a section id, its MD5 string and an icon time in JCE tags 0 to 2; the id and MD5 are
 * required on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SectionInfo extends com.qq.taf.jce.JceStruct implements Cloneable
{

    public SectionInfo() {
        iId = 0;
        sMD5 = "";
        // Minus one stays in place when tag 2 is absent, because it is passed as the read default.
        iIconTime = -1;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(iId, 0);
        _os.write(sMD5, 1);
        _os.write(iIconTime, 2);
    }

    public void readFrom(JceInputStream _is)
    {
        iId = _is.read(iId, 0, true);
        sMD5 = _is.readString(1, true);
        iIconTime = _is.read(iIconTime, 2, false);
    }

    public int iId;
    public String sMD5;
    public int iIconTime;
}
