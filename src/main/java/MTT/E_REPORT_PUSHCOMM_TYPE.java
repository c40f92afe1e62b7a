/*
 * Holds one integer push report code, _ERPT_CONN_ERR, with value 1.
 */
package MTT;

import java.io.Serializable;

public final class E_REPORT_PUSHCOMM_TYPE implements Serializable {
   public static final int _ERPT_CONN_ERR = 1;
}
