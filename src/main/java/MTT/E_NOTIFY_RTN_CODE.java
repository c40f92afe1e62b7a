/*
 * Integer return codes for notify handling.
 */
package MTT;

import java.io.Serializable;

/**
 * 0 is success and 1 is close; the four names with ERR take -1 to -4, so a negative value marks an
 * error code.
 */
public final class E_NOTIFY_RTN_CODE implements Serializable {
   public static final int _ENRC_NOTIFY_CLOSE = 1;
   public static final int _ENRC_NOTIFY_DECRYPTERR = -4;
   public static final int _ENRC_NOTIFY_MINIBODYERR = -3;
   public static final int _ENRC_NOTIFY_PARAMERR = -2;
   public static final int _ENRC_NOTIFY_SUCC = 0;
   public static final int _ENRC_NOTIFY_SYSERR = -1;
}
