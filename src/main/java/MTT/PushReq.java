/*
 * Push poll request: a device id, a quality string, a numeric user id, activity and network codes,
 * a list of feedback records, a cookie, a request flag and a data version. Reference fields are
 * written only when non-null and every tag is optional on read. Because sQua starts as an empty
 * string, a default object encodes sQua, uin, eActive, cNetType and cReqFlag.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PushReq extends JceStruct {

	public byte[] vMBId = null;
	public String sQua = "";
	public long uin = 0;
	public int eActive = 0;
	public byte cNetType = 0;
	public ArrayList<FeedBackData> vFeedBackData = null;
	public byte[] vCookie = null;
	public byte cReqFlag = 0;
	public byte[] vDataVer = null;

	static byte[] cacheVMBId;
	static int cacheEActive;
	static ArrayList<FeedBackData> cacheVFeedBackData;
	static byte[] cacheVCookie;
	static byte[] cacheVDataVer;

	public PushReq() {
	}

	/**
	 * Stores the given references directly, so later changes to the passed arrays or list show up
	 * in this object.
	 */
	public PushReq(byte[] vMBId, String sQua, long uin, int eActive,
			byte cNetType, ArrayList<FeedBackData> vFeedBackData,
			byte[] vCookie, byte cReqFlag, byte[] vDataVer) {
		this.vMBId = vMBId;
		this.sQua = sQua;
		this.uin = uin;
		this.eActive = eActive;
		this.cNetType = cNetType;
		this.vFeedBackData = vFeedBackData;
		this.vCookie = vCookie;
		this.cReqFlag = cReqFlag;
		this.vDataVer = vDataVer;
	}

	public void writeTo(JceOutputStream _os) {
		{
			if (vMBId != null) {
				_os.write(vMBId, 0);
			}
		}
		{
			if (sQua != null) {
				_os.write(sQua, 1);
			}
		}
		_os.write(uin, 2);
		_os.write(eActive, 3);
		_os.write(cNetType, 4);
		{
			if (vFeedBackData != null) {
				_os.write(vFeedBackData, 5);
			}
		}
		{
			if (vCookie != null) {
				_os.write(vCookie, 6);
			}
		}
		_os.write(cReqFlag, 7);
		{
			// Tag 8 is neither written nor read; vDataVer uses tag 9 on both sides, so the peer
			// must use the same number.
			if (vDataVer != null) {
				_os.write(vDataVer, 9);
			}
		}
	}

	public void readFrom(JceInputStream _is) {
		if (cacheVMBId == null) {
			cacheVMBId = new byte[] { (byte) 0 };
		}
		vMBId = _is.read(cacheVMBId, 0, false);
		sQua = _is.readString(1, false);
		uin = _is.read(uin, 2, false);
		eActive = _is.read(eActive, 3, false);
		cNetType = _is.read(cNetType, 4, false);
		// The one-element list holding a FeedBackData tells the decoder the element type of tag 5;
		// it is built once and shared.
		if (cacheVFeedBackData == null) {
			cacheVFeedBackData = new ArrayList<FeedBackData>();
			cacheVFeedBackData.add(new FeedBackData());
		}
		vFeedBackData = (ArrayList<FeedBackData>) _is.read(cacheVFeedBackData,
				5, false);
		if (cacheVCookie == null) {
			cacheVCookie = new byte[] { (byte) 0 };
		}
		vCookie = _is.read(cacheVCookie, 6, false);
		cReqFlag = _is.read(cReqFlag, 7, false);
		if (cacheVDataVer == null) {
			cacheVDataVer = new byte[] { (byte) 0 };
		}
		vDataVer = _is.read(cacheVDataVer, 9, false);
	}

}
