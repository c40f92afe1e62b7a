/*
 * Integer codes for how video info is shown, with 0 for none, 1 for grid and 2 for list.
 */
package MTT;

import java.io.Serializable;

public final class EVideoInfoShowType implements Serializable {
   public static final int _VIDEO_SHOW_GRID = 1;
   public static final int _VIDEO_SHOW_LIST = 2;
   public static final int _VIDEO_SHOW_NONE = 0;
}
