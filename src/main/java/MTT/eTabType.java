/*
 * Plain int constants for three tab types, numbered 0, 1 and 2, with no methods of their own.
 */
package MTT;

import java.io.Serializable;

public final class eTabType implements Serializable {

    /**
     * 一般的tab
     */
    public static final int _E_COMMON = 0;

    public static final int _E_BOARD = 1;

    public static final int _E_SUBSCRIPTIONS = 2;

}
