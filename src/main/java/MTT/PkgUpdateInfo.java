/*
 * An update record for a package: the base listing plus diffApkMd5, diffApkUrl, diffFileSize, a
 * feature text and manifestMd5, encoded under JCE tags 0 to 5. Null references are skipped on
 * write, and every tag is optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgUpdateInfo extends JceStruct {

    static PkgSoftBase cache_softBase;
    public PkgSoftBase softBase;
    public String diffApkMd5;
    public String diffApkUrl;
    public long diffFileSize;
    public String newFeatures;
    public String manifestMd5;

    public PkgUpdateInfo() {
        softBase = null;
        diffApkMd5 = "";
        diffApkUrl = "";
        diffFileSize = 0L;
        newFeatures = "";
        manifestMd5 = "";
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (softBase != null) {
            jceoutputstream.write(softBase, 0);
        }
        if (diffApkMd5 != null) {
            jceoutputstream.write(diffApkMd5, 1);
        }
        if (diffApkUrl != null) {
            jceoutputstream.write(diffApkUrl, 2);
        }
        // diffFileSize is always written, since a primitive has no null value to skip.
        jceoutputstream.write(diffFileSize, 3);
        if (newFeatures != null) {
            jceoutputstream.write(newFeatures, 4);
        }
        if (manifestMd5 != null) {
            jceoutputstream.write(manifestMd5, 5);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        // The PkgSoftBase prototype is shared by all instances and created only on the first
        // decode.
        if (cache_softBase == null) {
            cache_softBase = new PkgSoftBase();
        }
        softBase = (PkgSoftBase) jceinputstream.read(cache_softBase, 0, false);
        diffApkMd5 = jceinputstream.readString(1, false);
        diffApkUrl = jceinputstream.readString(2, false);
        // If tag 3 is missing, diffFileSize keeps its current value.
        diffFileSize = jceinputstream.read(diffFileSize, 3, false);
        newFeatures = jceinputstream.readString(4, false);
        manifestMd5 = jceinputstream.readString(5, false);
    }
}
