/*
 * A newer plugin description with string identity fields, several links, a boot-load flag, a
 * status byte, a tip and a file size, under JCE tags 0 to 14. Tags 0 to 4 (id, version, type, name
 * and dll name) form the mandatory core: they are written unconditionally, and decoding fails if
 * any of them is absent. The remaining fields are optional: null strings are skipped on write, and
 * missing tags fall back to defaults on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PluginInfoNew extends JceStruct {

    public String sID;
    public String sVersion;
    public String sType;
    public String sName;
    public String sDllName;
    public String sDescription;
    public String sCreator;
    public String sDownloadUrl;
    public String sHomepageUrl;
    public String sUpdatepageUrl;
    public String sIconUrl;
    public boolean bBootLoad;
    public byte iStatus;
    public String sTip;
    public long iFileSize;

    public PluginInfoNew() {
        sID = "";
        sVersion = "";
        sType = "";
        sName = "";
        sDllName = "";
        sDescription = "";
        sCreator = "";
        sDownloadUrl = "";
        sHomepageUrl = "";
        sUpdatepageUrl = "";
        sIconUrl = "";
        bBootLoad = false;
        iStatus = 0;
        sTip = "";
        iFileSize = 0L;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        // These five are written without null checks, matching the required reads.
        jceoutputstream.write(sID, 0);
        jceoutputstream.write(sVersion, 1);
        jceoutputstream.write(sType, 2);
        jceoutputstream.write(sName, 3);
        jceoutputstream.write(sDllName, 4);
        // From tag 5 on, null strings are left out of the stream.
        if (sDescription != null) {
            jceoutputstream.write(sDescription, 5);
        }
        if (sCreator != null) {
            jceoutputstream.write(sCreator, 6);
        }
        if (sDownloadUrl != null) {
            jceoutputstream.write(sDownloadUrl, 7);
        }
        if (sHomepageUrl != null) {
            jceoutputstream.write(sHomepageUrl, 8);
        }
        if (sUpdatepageUrl != null) {
            jceoutputstream.write(sUpdatepageUrl, 9);
        }
        if (sIconUrl != null) {
            jceoutputstream.write(sIconUrl, 10);
        }
        jceoutputstream.write(bBootLoad, 11);
        jceoutputstream.write(iStatus, 12);
        if (sTip != null) {
            jceoutputstream.write(sTip, 13);
        }
        jceoutputstream.write(iFileSize, 14);
    }

    public void readFrom(JceInputStream jceinputstream) {
        // Required reads throw from the JCE reader when the tag is missing, so a record lacking
        // any of tags 0 to 4 cannot be decoded.
        sID = jceinputstream.readString(0, true);
        sVersion = jceinputstream.readString(1, true);
        sType = jceinputstream.readString(2, true);
        sName = jceinputstream.readString(3, true);
        sDllName = jceinputstream.readString(4, true);
        sDescription = jceinputstream.readString(5, false);
        sCreator = jceinputstream.readString(6, false);
        sDownloadUrl = jceinputstream.readString(7, false);
        sHomepageUrl = jceinputstream.readString(8, false);
        sUpdatepageUrl = jceinputstream.readString(9, false);
        sIconUrl = jceinputstream.readString(10, false);
        // Optional primitive reads return the field's current value when the tag is absent. On a
        // new object, bBootLoad therefore stays false and iStatus and iFileSize stay 0.
        bBootLoad = jceinputstream.read(bBootLoad, 11, false);
        iStatus = jceinputstream.read(iStatus, 12, false);
        sTip = jceinputstream.readString(13, false);
        iFileSize = jceinputstream.read(iFileSize, 14, false);
    }
}
