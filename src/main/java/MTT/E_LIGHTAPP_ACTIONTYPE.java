/*
 * Integer light app action codes.
 */
package MTT;

import java.io.Serializable;

/**
 * Codes run from 1 to 4 with none at 0, so an unset int matches no action.
 */
public final class E_LIGHTAPP_ACTIONTYPE implements Serializable {
   public static final int _ELA_ADD_AND_OPEN = 4;
   public static final int _ELA_ADD_ONLY = 3;
   public static final int _ELA_OPEN_ANYWAY = 2;
   public static final int _ELA_OPEN_WHEN_EXIST = 1;
}
