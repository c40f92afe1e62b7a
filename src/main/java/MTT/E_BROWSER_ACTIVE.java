/*
 * Integer codes for browser activity state.
 */
package MTT;

import java.io.Serializable;

/**
 * Values run from -1 to 3; -1 is _EBA_IS_UNKNOWN, so 0, the default of an unset int, means
 * _EBA_IS_ACTIVE.
 */
public final class E_BROWSER_ACTIVE implements Serializable {
   public static final int _EBA_IS_ACTIVE = 0;
   public static final int _EBA_IS_BACKSERVICE = 2;
   public static final int _EBA_IS_BACKSTAGE = 1;
   public static final int _EBA_IS_LIGHTAPPACTIVE = 3;
   public static final int _EBA_IS_UNKNOWN = -1;
}
