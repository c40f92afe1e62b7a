/*
 * Two integer command codes, 1 and 2; no constant here has the value 0.
 */
package MTT;

import java.io.Serializable;

public final class ETransporterWebMessageCMD implements Serializable {
   public static final int _E_TRANSWEB_CMD_CONNECTED = 1;
   public static final int _E_TRANSWEB_CMD_DISCONNECT = 2;
}
