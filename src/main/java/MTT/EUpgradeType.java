/*
 * Integer codes for upgrade kinds.
 */
package MTT;

import java.io.Serializable;

/**
 * Codes 0 to 5 are each used once; 0 is _EUnknownUpgrade, and the two Incr kinds are 3 and 5.
 */
public final class EUpgradeType implements Serializable {
   public static final int _ECoreUpgrade = 2;
   public static final int _EFullUpgrade = 1;
   public static final int _EIncrCoreUpgrade = 5;
   public static final int _EIncrUpgrade = 3;
   public static final int _EOpenCoreUpgrade = 4;
   public static final int _EUnknownUpgrade = 0;
}
