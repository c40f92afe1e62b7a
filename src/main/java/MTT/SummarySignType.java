/*
 * Names four integer sign-type codes, 0 for none up to 3.
 */
package MTT;

import java.io.Serializable;

public final class SummarySignType implements Serializable
{

	public static final int _E_NULL = 0;
	public static final int _E_HOT = 1;
	public static final int _E_RECOMM = 2;
	public static final int _E_SELFMEDIA = 3;
}
