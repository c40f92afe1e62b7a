/*
 * Two int action codes: UPDATE is 0 and COVER is 1.
 */
package MTT;

public final class SKEY_ACTION_TYPE
{
    public final static int _SKEY_ACTION_UPDATE = 0;
    public final static int _SKEY_ACTION_COVER = 1;
}
