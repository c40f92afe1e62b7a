/*
 * Holds a reply of byte blobs, string lists and nested structs in JCE's tagged format, using tags
 * 0 to 18 with no tag 9. Tags 0 to 5 are required by readFrom and written by writeTo without a
 * null check; the rest are optional and skipped on write when null. readFrom fills the fields in
 * ascending tag order. It builds each static prototype on first use so the reader knows which
 * element or struct type to decode, and every instance shares these prototypes.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class LoginRsp extends JceStruct {

	//guid
	public byte[] sGUID = null;
	public byte[] vAuth = null;
	public int iTime = 0;
	public ArrayList<String> vProxyList = null;
	public ArrayList<String> vRelayList = null;
	public UpdateRsp stUpdateRsp = null;
		//扩展参数
	public VerifyRspExt stVerifyRspExt = null;
	
	//计数标志位
	public int iStatValue = 0;
	public byte[] vRelayHttpsList = null;

	//字符集表
	public byte[] vCharSetKey = null;
	public byte[] vMidCharSetKey = null;
	public byte[] vBigCharSetKey = null;
	//字符集区段
	public ArrayList<STSingleMD5> vCharSetMD5Group = null;

	public int iHttpProxySession = 0;

	public ArrayList<String> vQProxyList = null;
	//协议标识
	public byte cProtocolFlag = 0;

	public ArrayList<String> vWupSocketList = null;
	public ArrayList<String> vPushSocketList = null;

	public LoginRsp() {
	}

    @Override
	public void writeTo(JceOutputStream _os) {
		// Tags 0 to 5 go out unconditionally, because readFrom requires them.
		_os.write(sGUID, 0);
		_os.write(vAuth, 1);
		_os.write(iTime, 2);
		_os.write(vProxyList, 3);
		_os.write(vRelayList, 4);
		_os.write(stUpdateRsp, 5);
		if (null != stVerifyRspExt) {
			_os.write(stVerifyRspExt, 6);
		}
		_os.write(iStatValue, 7);
		if (null != vRelayHttpsList) {
			_os.write(vRelayHttpsList, 8);
		}
		// No tag 9 is used; the three key tables take tags 10, 11 and 12.
		if (null != vCharSetKey) {
			_os.write(vCharSetKey, 10);
		}
		if (null != vMidCharSetKey) {
			_os.write(vMidCharSetKey, 11);
		}
		if (null != vBigCharSetKey) {
			_os.write(vBigCharSetKey, 12);
		}
		if (null != vCharSetMD5Group) {
			_os.write(vCharSetMD5Group, 13);
		}
		// Primitive fields such as this int and cProtocolFlag are always written, since they
		// cannot be null.
		_os.write(iHttpProxySession, 14);
		if (null != vQProxyList) {
			_os.write(vQProxyList, 15);
		}
		_os.write(cProtocolFlag, 16);
		if (null != vWupSocketList) {
			_os.write(vWupSocketList, 17);
		}
		if (null != vPushSocketList) {
			_os.write(vPushSocketList, 18);
		}
	}

    /**
     * Static prototypes shared by every instance. Each one only signals the type to decode and is
     * created lazily in readFrom.
     */
    static byte[] cacheSGUID;
	static byte[] cacheVAuth;
	static ArrayList<String> cacheVProxyList;
	static ArrayList<String> cacheVRelayList;
	static UpdateRsp cacheStUpdateRsp;
	static VerifyRspExt cacheStVerifyRspExt;
	static byte[] cacheVRelayHttpsList;
	static byte[] cacheVMidCharSetKey;
	static byte[] cacheVCharSetKey;
	static byte[] cacheVBigCharSetKey;
	static ArrayList<STSingleMD5> cacheVCharSetMD5Group;
	static ArrayList<String> cacheVQProxyList;
	static ArrayList<String> cacheVWupSocketList;
	static ArrayList<String> cacheVPushSocketList;
	
    @Override
	public void readFrom(JceInputStream _is) {
		// A one-element array, built once, marks tag 0 as a byte array for the reader.
		if (cacheSGUID == null) {
			cacheSGUID = new byte[] { 0 };
			cacheSGUID[0] = 0;
		}
		// With true as the flag, the stream raises an error if the tag is absent, so a reply
		// lacking any of tags 0 to 5 cannot be decoded.
		this.sGUID = _is.read(cacheSGUID, 0, true);
		if (cacheVAuth == null) {
			cacheVAuth = new byte[] { 0 };
			cacheVAuth[0] = 0;
		}
		this.vAuth = _is.read(cacheVAuth, 1, true);
		this.iTime = _is.read(iTime, 2, true);
		// The single empty string tells the reader that the list holds strings. The decoded list
		// is then assigned to vProxyList.
		if (cacheVProxyList == null) {
			cacheVProxyList = new ArrayList<String>();
			cacheVProxyList.add("");
		}
		this.vProxyList = (ArrayList<String>) _is.read(cacheVProxyList, 3, true);
		if (cacheVRelayList == null) {
			cacheVRelayList = new ArrayList<String>();
			cacheVRelayList.add("");
		}
		this.vRelayList = (ArrayList<String>) _is.read(cacheVRelayList, 4, true);
		if (cacheStUpdateRsp == null) {
			cacheStUpdateRsp = new UpdateRsp();
		}
		this.stUpdateRsp = (UpdateRsp) _is.read(cacheStUpdateRsp, 5, true);
		if (cacheStVerifyRspExt == null) {
			cacheStVerifyRspExt = new VerifyRspExt();
		}
		// From tag 6 on every read is optional, so a reply that stops after tag 5 still decodes.
		this.stVerifyRspExt = (VerifyRspExt) _is.read(cacheStVerifyRspExt, 6,
				false);
		// An absent tag 7 leaves iStatValue at its current value, which is 0 on a fresh object.
		this.iStatValue = _is.read(iStatValue, 7, false);
		if (cacheVRelayHttpsList == null) {
			cacheVRelayHttpsList = new byte[] { 0 };
			cacheVRelayHttpsList[0] = 0;
		}
		this.vRelayHttpsList = _is.read(cacheVRelayHttpsList, 8, false);
		if (cacheVCharSetKey == null) {
			cacheVCharSetKey = new byte[] { 0 };
			cacheVCharSetKey[0] = 0;
		}
		this.vCharSetKey = _is.read(cacheVCharSetKey, 10, false);
		if (cacheVMidCharSetKey == null) {
			cacheVMidCharSetKey = new byte[] { 0 };
			cacheVMidCharSetKey[0] = 0;
		}
		this.vMidCharSetKey = _is.read(cacheVMidCharSetKey, 11, false);
		if (cacheVBigCharSetKey == null) {
			cacheVBigCharSetKey = new byte[] { 0 };
			cacheVBigCharSetKey[0] = 0;
		}
		this.vBigCharSetKey = _is.read(cacheVBigCharSetKey, 12, false);
		// One STSingleMD5 element marks the element type of the tag 13 list.
		if (cacheVCharSetMD5Group == null) {
			cacheVCharSetMD5Group = new ArrayList<STSingleMD5>();
			cacheVCharSetMD5Group.add(new STSingleMD5());
		}
		this.vCharSetMD5Group = (ArrayList<STSingleMD5>) _is.read(
				cacheVCharSetMD5Group, 13, false);
		this.iHttpProxySession = _is.read(iHttpProxySession, 14, false);
		if (cacheVQProxyList == null) {
			cacheVQProxyList = new ArrayList<String>();
			cacheVQProxyList.add("");
		}
		this.vQProxyList = (ArrayList<String>) _is.read(cacheVQProxyList, 15,
				false);
		// Read as a byte, matching the byte written at tag 16.
		this.cProtocolFlag = _is.read(cProtocolFlag, 16, false);
		if (cacheVWupSocketList == null) {
			cacheVWupSocketList = new ArrayList<String>();
			cacheVWupSocketList.add("");
		}
		this.vWupSocketList = (ArrayList<String>) _is.read(cacheVWupSocketList,
				17, false);
		if (cacheVPushSocketList == null) {
			cacheVPushSocketList = new ArrayList<String>();
			cacheVPushSocketList.add("");
		}
		this.vPushSocketList = (ArrayList<String>) _is.read(
				cacheVPushSocketList, 18, false);
	}
}
