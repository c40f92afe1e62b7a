/*
 * Integer codes for site kinds: 0 for news and 1 for pictures.
 */
package MTT;

public final class SiteType {

	public static final int _ST_NEWS = 0;//NEWS
	public static final int _ST_PICTURE = 1;//PICTURE
	
	public SiteType() {
		super();
	}
}
