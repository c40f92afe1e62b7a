/*
 * Two integer upload codes: 0 for _E_CONTROL and 1 for _E_NORMAL.
 */
package MTT;

import java.io.Serializable;

public final class EUploadType implements Serializable {
   public static final int _E_CONTROL = 0;
   public static final int _E_NORMAL = 1;
}
