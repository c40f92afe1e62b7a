/*
 * Holds one integer feedback code, _EFT_FB_MSG, with value 1.
 */
package MTT;

import java.io.Serializable;

public final class E_FEEDBACK_TYPE implements Serializable {
   public static final int _EFT_FB_MSG = 1;
}
