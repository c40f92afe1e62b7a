/*
 * Two integer app source codes: 0 for web app and 1 for light app.
 */
package MTT;

import java.io.Serializable;

public final class E_DOTF_APPSRC implements Serializable {
   public static final int _EDA_LIGHTAPP = 1;
   public static final int _EDA_WEBAPP = 0;
}
