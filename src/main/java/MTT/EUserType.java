/*
 * Integer codes 0 to 2 for user id kinds; unlike most of the code classes here, it is not
 * Serializable.
 */
package MTT;

public final class EUserType {
   public static final int _EUSERGUID = 2;
   public static final int _EUSERIMEI = 1;
   public static final int _EUSERQQ = 0;
}
