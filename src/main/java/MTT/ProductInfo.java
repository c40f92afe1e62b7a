/*
 * Holds one product's site name, price and URL as raw byte arrays plus three integer values,
 * encoded as JCE tags 0 to 5. The byte fields are written only when non-null, the integers always;
 * on read every tag is optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ProductInfo extends JceStruct {

	public byte[] sSitename = null;
	public byte[] sPrice = null;
	public byte[] sUrl = null;
	public int eStorelevel = 0;
	/**
	 * Both counters default to -1 rather than 0, so a fresh object is distinct from one carrying
	 * an explicit zero count.
	 */
	public int iCommentNum = -1;
	public int iSaleNum = -1;

	static byte[] cacheSSitename;
	static byte[] cacheSPrice;
	static byte[] cacheSUrl;
	static int cacheEStorelevel;

	public ProductInfo() {
	}

	public ProductInfo(byte[] sSitename, byte[] sPrice, byte[] sUrl,
			int eStorelevel, int iCommentNum, int iSaleNum) {
		this.sSitename = sSitename;
		this.sPrice = sPrice;
		this.sUrl = sUrl;
		this.eStorelevel = eStorelevel;
		this.iCommentNum = iCommentNum;
		this.iSaleNum = iSaleNum;
	}

	public void writeTo(JceOutputStream _os) {
		{
			if (sSitename != null) {
				_os.write(sSitename, 0);
			}
		}
		{
			if (sPrice != null) {
				_os.write(sPrice, 1);
			}
		}
		{
			if (sUrl != null) {
				_os.write(sUrl, 2);
			}
		}
		_os.write(eStorelevel, 3);
		_os.write(iCommentNum, 4);
		_os.write(iSaleNum, 5);
	}

	public void readFrom(JceInputStream _is) {
		// Each cache array is a one-byte prototype that tells the decoder to read a byte array; it
		// is created lazily once and shared across instances.
		if (cacheSSitename == null) {
			cacheSSitename = new byte[] { (byte) 0 };
		}
		sSitename = _is.read(cacheSSitename, 0, false);
		if (cacheSPrice == null) {
			cacheSPrice = new byte[] { (byte) 0 };
		}
		sPrice = _is.read(cacheSPrice, 1, false);
		if (cacheSUrl == null) {
			cacheSUrl = new byte[] { (byte) 0 };
		}
		sUrl = _is.read(cacheSUrl, 2, false);
		// The current field value is passed as the default, so a tag missing from the stream
		// leaves the field as it was, for example iSaleNum stays -1.
		eStorelevel = _is.read(eStorelevel, 3, false);
		iCommentNum = _is.read(iCommentNum, 4, false);
		iSaleNum = _is.read(iSaleNum, 5, false);
	}

}
