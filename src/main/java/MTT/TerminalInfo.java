/*
 * Encodes and decodes a client identification record as JCE tags 0 to 4. writeTo and readFrom use
 * the same tag for each field, so a record written by one side reads back field for field on the
 * other.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 终端信息
 */
public final class TerminalInfo extends JceStruct {

    //client's guid
    public String strGuid = "";
    //sid
    public String strSid = "";
    //QQ
    public String strQQ = "";
    //platform
    public int iPlatfrom = 0;
    //qua
    public String strQua = "";

    public TerminalInfo() {
    }

    public TerminalInfo(String strGuid, String strSid, String strQQ, int iPlatfrom, String strQua) {
        this.strGuid = strGuid;
        this.strSid = strSid;
        this.strQQ = strQQ;
        this.iPlatfrom = iPlatfrom;
        this.strQua = strQua;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(strGuid, 0);
        // Null strings for tags 1, 2 and 4 are skipped rather than written, and readFrom treats
        // those tags as optional, so leaving them out does not fail the decode.
        if (strSid != null) {
            _os.write(strSid, 1);
        }
        if (strQQ != null) {
            _os.write(strQQ, 2);
        }
        _os.write(iPlatfrom, 3);
        if (strQua != null) {
            _os.write(strQua, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Only the guid at tag 0 is marked required. The platform read passes the current field as
        // the fallback used when tag 3 is absent.
        strGuid = _is.readString(0, true);
        strSid = _is.readString(1, false);
        strQQ = _is.readString(2, false);
        iPlatfrom = _is.read(iPlatfrom, 3, false);
        strQua = _is.readString(4, false);
    }
}
