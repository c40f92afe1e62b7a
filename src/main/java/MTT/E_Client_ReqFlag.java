/*
 * Integer request flag codes in two ranges: 0 to 6 and 97 to 100.
 */
package MTT;

import java.io.Serializable;

/**
 * The FIRST_START and START_LIGHTAPP names sit at 97 to 100, apart from the link, beatheart and
 * feedback flags at 0 to 6, so a new flag in either group should avoid the other group's range.
 */
public final class E_Client_ReqFlag implements Serializable {
   public static final int _ECRF_CHANGENET_RELINK = 2;
   public static final int _ECRF_COMM_BEATHEART = 6;
   public static final int _ECRF_COMM_LINK = 0;
   public static final int _ECRF_ERRDISCONN_RELINK = 3;
   public static final int _ECRF_FIRST_START_BROWSER = 99;
   public static final int _ECRF_FORCE_BEATHEART = 4;
   public static final int _ECRF_INSTALL_FIRST_START = 98;
   public static final int _ECRF_MSG_FEEDBACK = 5;
   public static final int _ECRF_NEWINSTALL_FIRST_START = 97;
   public static final int _ECRF_START_LIGHTAPP = 100;
   public static final int _ECRF_TIMEOUT_RELINK = 1;
}
