/*
 * Carries a sequence number, a result code and two optional structs at tags 0 to 3, all decoded as
 * optional. writeTo always emits lSeq and eSPResultCode but leaves out null structs, and readFrom
 * restores the same tags in order.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetShoppingPriceInfoRsp extends JceStruct {

	public long lSeq = 0;

	/**
	 * Starts at -1, and because the optional read passes the current value, a response without tag
	 * 1 leaves it at -1 on a fresh instance rather than 0.
	 */
	public int eSPResultCode = -1;

	public ShoppingPriceTiled stShoppingPriceTiled = null;

	public ShoppingTrend stShoppingTrend = null;

	public GetShoppingPriceInfoRsp() {
	}

	public GetShoppingPriceInfoRsp(long lSeq, int eSPResultCode,
			ShoppingPriceTiled stShoppingPriceTiled,
			ShoppingTrend stShoppingTrend) {
		this.lSeq = lSeq;
		this.eSPResultCode = eSPResultCode;
		this.stShoppingPriceTiled = stShoppingPriceTiled;
		this.stShoppingTrend = stShoppingTrend;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(lSeq, 0);
		_os.write(eSPResultCode, 1);
		if (stShoppingPriceTiled != null) {
			_os.write(stShoppingPriceTiled, 2);
		}
		if (stShoppingTrend != null) {
			_os.write(stShoppingTrend, 3);
		}
	}

	static ShoppingPriceTiled defaultStShoppingPriceTiled;

	static ShoppingTrend defaultStShoppingTrend;

	public void readFrom(JceInputStream _is) {
		lSeq = _is.read(lSeq, 0, false);
		eSPResultCode = _is.read(eSPResultCode, 1, false);
		// Prototype structs are created once and shared; they only name the type to decode for
		// tags 2 and 3.
		if (null == defaultStShoppingPriceTiled) {
			defaultStShoppingPriceTiled = new ShoppingPriceTiled();
		}
		stShoppingPriceTiled = (ShoppingPriceTiled) _is.read(
				defaultStShoppingPriceTiled, 2, false);
		if (null == defaultStShoppingTrend) {
			defaultStShoppingTrend = new ShoppingTrend();
		}
		stShoppingTrend = (ShoppingTrend) _is.read(defaultStShoppingTrend, 3,
				false);
	}
}
