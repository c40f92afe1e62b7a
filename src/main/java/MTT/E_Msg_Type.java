/*
 * Integer message type codes.
 */
package MTT;

import java.io.Serializable;

/**
 * Codes run from 1 to 6 with each used once and none at 0.
 */
public final class E_Msg_Type implements Serializable {
   public static final int _EMT_APP_COMM_MSG = 4;
   public static final int _EMT_APP_MSG = 2;
   public static final int _EMT_CHGICON_MSG = 3;
   public static final int _EMT_CMD_MSG = 5;
   public static final int _EMT_EXTEND_MSG = 6;
   public static final int _EMT_TIPS_MSG = 1;
}
