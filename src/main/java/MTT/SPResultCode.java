/*
 * Generic result codes: 0 for success, and -1 to -4 for system, request, no-data and external
 * errors.
 */
package MTT;

public final class SPResultCode
        implements java.io.Serializable
{
    final public static int _RST_SUCCESS = 0;
    final public static int _RST_SYSERR = -1;
    final public static int _RST_REQERR = -2;
    final public static int _RST_NODATA = -3;
    final public static int _RST_EXTERNERR = -4;
}
