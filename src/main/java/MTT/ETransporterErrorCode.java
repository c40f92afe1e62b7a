/*
 * Integer result codes for transporter operations, held as static int constants in a class with no
 * instance state.
 */
package MTT;

import java.io.Serializable;

/**
 * Values run from 0 to 11 with no gaps and no repeats, so a new code should take 12 or above to
 * stay distinct.
 */
public final class ETransporterErrorCode implements Serializable {
   public static final int _E_TRANS_AUTH = 10;
   public static final int _E_TRANS_BAD_MODE = 2;
   public static final int _E_TRANS_DEV_NAME = 4;
   public static final int _E_TRANS_DEV_STATUS = 3;
   public static final int _E_TRANS_ERROR = 1;
   public static final int _E_TRANS_INVALID = 11;
   public static final int _E_TRANS_NO_DEST_DEV = 7;
   public static final int _E_TRANS_OK = 0;
   public static final int _E_TRANS_PERM = 8;
   public static final int _E_TRANS_PUSH = 5;
   public static final int _E_TRANS_SHORT_URL = 9;
   public static final int _E_TRANS_TOKEN = 6;
}
