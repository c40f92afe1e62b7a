/*
 * Reply carrying a report type: the single int travels under tag 0 and readFrom marks it required,
 * so a reply lacking it is not accepted as this struct.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * report protocol response
 */
public final class TerminalReportRsp extends JceStruct {

    static int cachedIReportType;

    public int iReportType = 0;

    public TerminalReportRsp() {
    }

    public TerminalReportRsp(int iReportType) {
        this.iReportType = iReportType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iReportType, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        iReportType = _is.read(iReportType, 0, true);
    }
}
