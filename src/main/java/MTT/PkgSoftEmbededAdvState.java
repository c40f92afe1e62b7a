/*
 * Integer codes for a package's embedded-advert state: has adverts, scanning, or none.
 */
package MTT;

import java.io.Serializable;

public final class PkgSoftEmbededAdvState implements Serializable {

    public static final int _PSEAS_HAS_ADV = 0;
    public static final int _PSEAS_NO_ADV = 2;
    public static final int _PSEAS_SCANNING = 1;
}
