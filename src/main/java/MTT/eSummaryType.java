/*
 * Holds two int codes for a summary type as plain constants, with no encoding methods of their
 * own.
 */
package MTT;

import java.io.Serializable;

public final class eSummaryType implements Serializable {

    public static final int _E_NOMARL = 0;

    public static final int _E_BIG_PIC = 1;

}
