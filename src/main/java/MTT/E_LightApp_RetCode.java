/*
 * Integer light app return codes.
 */
package MTT;

import java.io.Serializable;

/**
 * Only _E_LRT_OK is 0, and every other code is negative; -3 to -7 are not used.
 */
public final class E_LightApp_RetCode implements Serializable {
   public static final int _E_LRT_INVALID_PARAM = -2;
   public static final int _E_LRT_NOT_FOUND = -1;
   public static final int _E_LRT_NO_CHANGE = -9;
   public static final int _E_LRT_OK = 0;
   public static final int _E_LRT_SERVER_ERR = -8;
}
