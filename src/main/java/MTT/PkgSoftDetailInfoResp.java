/*
 * A response pairing a PkgSoftDetail at tag 0 with a PkgLightAppRelated at tag 1. Either may be
 * null, in which case writeTo leaves its tag out.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PkgSoftDetailInfoResp extends JceStruct {

    static PkgSoftDetail cache_detail;
    static PkgLightAppRelated cache_lightApp;
    public PkgSoftDetail detail;
    public PkgLightAppRelated lightApp;

    public PkgSoftDetailInfoResp() {
        detail = null;
        lightApp = null;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (detail != null) {
            jceoutputstream.write(detail, 0);
        }
        if (lightApp != null) {
            jceoutputstream.write(lightApp, 1);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        // Each prototype is built once on first decode and shared by every instance. The reader
        // uses it only for the type of the value at that tag.
        if (cache_detail == null) {
            cache_detail = new PkgSoftDetail();
        }
        detail = (PkgSoftDetail) jceinputstream.read(cache_detail, 0, false);
        if (cache_lightApp == null) {
            cache_lightApp = new PkgLightAppRelated();
        }
        lightApp = (PkgLightAppRelated) jceinputstream.read(cache_lightApp, 1, false);
    }
}
