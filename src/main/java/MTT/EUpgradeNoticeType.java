/*
 * Integer codes for upgrade notice kinds.
 */
package MTT;

import java.io.Serializable;

/**
 * Values 0 to 5 are each used once, and _ENoChangeUpgrade takes 0, which is also an unset int
 * field's default.
 */
public final class EUpgradeNoticeType implements Serializable {
   public static final int _ECheckUpgrade = 3;
   public static final int _EForceUpgrade = 2;
   public static final int _ENoChangeUpgrade = 0;
   public static final int _ENoticeUpgrade = 1;
   public static final int _ESilentUpgrade = 5;
   public static final int _ETopNoticeUpgrade = 4;
}
