/*
 * Two integer icon codes: 0 for icon data and 1 for icon URL.
 */
package MTT;

import java.io.Serializable;

public final class E_ICON_TYPE implements Serializable {
   public static final int _EIT_ICON_DATA = 0;
   public static final int _EIT_ICON_URL = 1;
}
