/*
 * Integer video info mode codes: 0 default, 1 up and 2 down.
 */
package MTT;

import java.io.Serializable;

public final class EVideoInfoMode implements Serializable {
   public static final int _VIDEO_INFO_DEFAULT = 0;
   public static final int _VIDEO_INFO_DOWN = 2;
   public static final int _VIDEO_INFO_UP = 1;
}
