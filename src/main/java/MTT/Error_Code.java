/*
 * Holds one integer constant, _BASE_CODE, set to 3000000, and nothing in the class adds to it.
 */
package MTT;

import java.io.Serializable;

public final class Error_Code implements Serializable {
   public static final int _BASE_CODE = 3000000;
}
