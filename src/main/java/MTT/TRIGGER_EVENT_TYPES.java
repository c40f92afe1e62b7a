/*
 * Defines int codes 0 to 6 for trigger event types as static constants. The class has no instance
 * state or methods, so only these numbers matter to code that stores them.
 */
package MTT;

import java.io.Serializable;

public final class TRIGGER_EVENT_TYPES implements Serializable {

	public static final int _TE_TYPE_NORMAL = 0;
	public static final int _TE_TYPE_PUSH = 1;
	public static final int _TE_TYPE_STARTUP = 2;
	public static final int _TE_TYPE_PROTECT = 3;
	public static final int _TE_TYPE_PUSH_CLIENT = 4;
	public static final int _TE_TYPE_CHANGE_ACCOUNT=5;
	public static final int _TE_TYPE_PPUSH_CLIENT = 6;
}
