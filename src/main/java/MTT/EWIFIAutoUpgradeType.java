/*
 * Two integer codes for WIFI auto upgrade: 0 closed and 1 open.
 */
package MTT;

import java.io.Serializable;

public final class EWIFIAutoUpgradeType implements Serializable {
   public static final int _ECloseWIFIAutoUpgrade = 0;
   public static final int _EOpenWIFIAutoUpgrade = 1;
}
