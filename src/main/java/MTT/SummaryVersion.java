/*
 * Names two integer summary version codes, 0 and 1.
 */
package MTT;

public final class SummaryVersion
{

	public static final int _SV_NORMAL = 0;
	public static final int _SV_TOUPAI = 1;
}
