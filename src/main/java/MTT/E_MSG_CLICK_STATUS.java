/*
 * Integer codes for a message's click outcome.
 */
package MTT;

import java.io.Serializable;

/**
 * Values run from -1 to 6 with each used once; -1 is unknown, and 0 is _EMCS_OPENSUCC, the default
 * an unset int field would hold.
 */
public final class E_MSG_CLICK_STATUS implements Serializable {
   public static final int _EMCS_CLOSED = 1;
   public static final int _EMCS_CLOSED_BYMERGED = 6;
   public static final int _EMCS_CLOSED_MAXMSGNUM = 5;
   public static final int _EMCS_CRASH_OPENFAILED = 3;
   public static final int _EMCS_EXIT = 2;
   public static final int _EMCS_NOTSHOWAGAIN = 4;
   public static final int _EMCS_OPENSUCC = 0;
   public static final int _EMCS_UNKNOW = -1;
}
