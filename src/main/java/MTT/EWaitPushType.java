/*
 * Integer codes 0 to 2 for wait push handling; this class is not Serializable.
 */
package MTT;

public final class EWaitPushType {
   public static final int _CANCEL_PUSH = 2;
   public static final int _USE_OLD = 1;
   public static final int _USE_WAITPUSHTIME = 0;
}
