/*
 * Lists tab position codes as int constants numbered from 1, so 0 is not one of these values.
 */
package MTT;

import java.io.Serializable;

/**
 * pos type
 * 
 */
public final class TabPositionType implements Serializable {
	public static final int _E_TAB_FIX = 1;
    public static final int _E_TAB_DEFAULT = 2;
    public static final int _E_TAB_OPTION = 3;
}
