/*
 * Integer codes 0 to 2 naming what triggered an upgrade, with _ELoginTriggered as 0.
 */
package MTT;

import java.io.Serializable;

public final class EUpgradeTriggeredType implements Serializable {
   public static final int _ECheckTriggered = 1;
   public static final int _ELoginTriggered = 0;
   public static final int _EOpenCoreTriggered = 2;
}
