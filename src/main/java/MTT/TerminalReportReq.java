/*
 * Report message carrying a type, free text and an error code under tags 0, 1 and 2. Unlike the
 * other terminal structs here, every field is written unconditionally, and all three are marked
 * required when read, so a sender must supply each one.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 上报协议
 */
public final class TerminalReportReq extends JceStruct {

    static int cachedIReportType;
    //report protocol type
    public int iReportType = -1;
    //report info
    public String strInfo = "";
    //error code
    public int iErrorCode = 0;

    public TerminalReportReq() {
    }

    public TerminalReportReq(int iReportType, String strInfo, int iErrorCode) {
        this.iReportType = iReportType;
        this.strInfo = strInfo;
        this.iErrorCode = iErrorCode;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iReportType, 0);
        _os.write(strInfo, 1);
        _os.write(iErrorCode, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        iReportType = _is.read(iReportType, 0, true);
        strInfo = _is.readString(1, true);
        iErrorCode = _is.read(iErrorCode, 2, true);
    }
}
