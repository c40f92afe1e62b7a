/*
 * Integer codes for tips display kinds.
 */
package MTT;

import java.io.Serializable;

/**
 * Values 0 to 7 are each used once; 0 is _ETT_SHOW_NULL, which matches an unset int field.
 */
public final class E_Tips_Type implements Serializable {
   public static final int _ETT_BROWSER_APP = 3;
   public static final int _ETT_BROWSER_AUTO = 1;
   public static final int _ETT_BROWSER_INNER = 6;
   public static final int _ETT_BROWSER_OUTER = 2;
   public static final int _ETT_FIRST_PAGE = 4;
   public static final int _ETT_QUICK_LINK = 5;
   public static final int _ETT_SHOW_NULL = 0;
   public static final int _ETT_WEIYUN_SHOW = 7;
}
