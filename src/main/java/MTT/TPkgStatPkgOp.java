/*
 * Describes one package operation statistic as a JCE struct with sixteen tags, 0 to 15. The tags
 * cover ids, operation and result codes, position, channel, search and download details, a list of
 * longs and a package name. writeTo emits fields in tag order and skips only null strings and a
 * null vDatetime; readFrom reads the same tags, each optional. The full constructor assigns its
 * arguments in that same order and stores the vDatetime reference it is given.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TPkgStatPkgOp extends JceStruct {

	public String sPkgId = "";
	public String sColumnId = "";
	public byte cPkgOpType = 0;
	public String sEntryType = "";
	public byte cResult = 0;
	public int iValue = 0;
	public int iPos = 0;
	public String sChannel = "";
	public String sSearchWord = "";
	public String sAppId = "";
	public int iDownloadType = 0;
	public ArrayList<Long> vDatetime = null;
	public int iNetType = 0;
	public long lQq = 0;
	public int downloadFailureReason = 0;
	public String packageName = "";

	public TPkgStatPkgOp() {

	}

	/**
	 * Arguments follow tag order, so a call must keep their positions; for example, the twelfth
	 * argument, vDatetime, becomes tag 11.
	 */
	public TPkgStatPkgOp(String sPkgId, String sColumnId, byte cPkgOpType,
			String sEntryType, byte cResult, int iValue, int iPos,
			String sChannel, String sSearchWord, String sAppId,
			int iDownloadType, ArrayList<Long> vDatetime, int iNetType,
			long lQq, int downloadFailureReason, String packageName) {
		this.sPkgId = sPkgId;
		this.sColumnId = sColumnId;
		this.cPkgOpType = cPkgOpType;
		this.sEntryType = sEntryType;
		this.cResult = cResult;
		this.iValue = iValue;
		this.iPos = iPos;
		this.sChannel = sChannel;
		this.sSearchWord = sSearchWord;
		this.sAppId = sAppId;
		this.iDownloadType = iDownloadType;
		this.vDatetime = vDatetime;
		this.iNetType = iNetType;
		this.lQq = lQq;
		this.downloadFailureReason = downloadFailureReason;
		this.packageName = packageName;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != sPkgId) {
			_os.write(sPkgId, 0);
		}
		if (null != sColumnId) {
			_os.write(sColumnId, 1);
		}
		_os.write(cPkgOpType, 2);
		if (null != sEntryType) {
			_os.write(sEntryType, 3);
		}
		_os.write(cResult, 4);
		_os.write(iValue, 5);
		_os.write(iPos, 6);
		if (null != sChannel) {
			_os.write(sChannel, 7);
		}
		if (null != sSearchWord) {
			_os.write(sSearchWord, 8);
		}
		if (null != sAppId) {
			_os.write(sAppId, 9);
		}
		// Tags 10, 12, 13 and 14 are always written around the optional list at tag 11. A null
		// vDatetime leaves a gap at 11 but does not shift the later tags.
		_os.write(iDownloadType, 10);
		if (null != vDatetime) {
			_os.write(vDatetime, 11);
		}
		_os.write(iNetType, 12);
		_os.write(lQq, 13);
		_os.write(downloadFailureReason, 14);
		if (null != packageName) {
			_os.write(packageName, 15);
		}
	}

	static int cache_downloadFailureReason;
	static ArrayList<Long> cache_vDatetime;

	public void readFrom(JceInputStream _is) {
		sPkgId = _is.readString(0, false);
		sColumnId = _is.readString(1, false);
		cPkgOpType = _is.read(cPkgOpType, 2, false);
		sEntryType = _is.readString(3, false);
		cResult = _is.read(cResult, 4, false);
		iValue = _is.read(iValue, 5, false);
		iPos = _is.read(iPos, 6, false);
		sChannel = _is.readString(7, false);
		sSearchWord = _is.readString(8, false);
		sAppId = _is.readString(9, false);
		iDownloadType = _is.read(iDownloadType, 10, false);
		// The template holds a single 0L so the reader decodes tag 11 as a list of longs; it is
		// created on the first read and shared by all instances.
		if (null == cache_vDatetime) {
			cache_vDatetime = new ArrayList<Long>();
			cache_vDatetime.add(0L);
		}
		vDatetime = (ArrayList<Long>) _is.read(cache_vDatetime, 11, false);
		iNetType = _is.read(iNetType, 12, false);
		lQq = _is.read(lQq, 13, false);
		// The current field is passed as the fallback, so an absent tag 14 leaves
		// downloadFailureReason unchanged; for example, a value set earlier to 3 stays 3.
		downloadFailureReason = _is.read(downloadFailureReason, 14, false);
		packageName = _is.readString(15, false);
	}
}
