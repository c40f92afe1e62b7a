/*
 * Integer network type codes 0 to 4.
 */
package MTT;

import java.io.Serializable;

/**
 * 0 is unknown; 2, 3 and 4 equal the number in the 2G, 3G and 4G names, and WIFI is 1.
 */
public final class E_CLIENT_NETTYPE implements Serializable {
   public static final int _ECN_NT_2G = 2;
   public static final int _ECN_NT_3G = 3;
   public static final int _ECN_NT_4G = 4;
   public static final int _ECN_NT_UNKNOWN = 0;
   public static final int _ECN_NT_WIFI = 1;
}
