/*
 * Integer codes 0 to 4 for the kinds of security check, held as plain int constants.
 */
package MTT;

public final class SecurityCheckType {

	public static final int _SCT_WEBURL = 0;
	public static final int _SCT_SOFT = 1;
	public static final int _SCT_SOFT_DOWNLOADING = 2;
	public static final int _SCT_SOFT_DOWNLOADED = 3;
	public static final int _SCT_SOFT_DOWNLOADED_RE = 4;
}
