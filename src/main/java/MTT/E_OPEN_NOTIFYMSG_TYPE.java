/*
 * Integer codes for how a notify message opens: 0 for client default, 1 for web app and 2 for
 * light app.
 */
package MTT;

import java.io.Serializable;

public final class E_OPEN_NOTIFYMSG_TYPE implements Serializable {
   public static final int _EONT_CLIENT_DEFAULT = 0;
   public static final int _EONT_OPEN_AS_LIGHTAPP = 2;
   public static final int _EONT_OPEN_AS_WEBAPP = 1;
}
