/*
 * Builds a configuration request from time values for several config kinds, a byte array of
 * request types and a version, mapped to JCE tags 0 to 8. Tags 0 to 2 are required on read and the
 * rest are optional; writeTo omits only the byte array when it is null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StaticConfigReq extends JceStruct implements Cloneable
{

	/**
	 * Time fields start at -1 rather than 0, and readFrom passes the current value as the default
	 * for optional tags, so an absent tag 3, 6, 7 or 8 leaves a fresh instance at -1.
	 */
	public int iKeywordTime = -1;
	public int iDomainTime = -1;
	public int iPluginTime = -1;
	public int iPicTime = -1;
	public byte[] vDomainReqType = null;
	public int iDomainVer = 0;
	public int iNewDomainTime = -1;
	public int iConfTime = -1;
	public int iIconTime = -1;

	public StaticConfigReq()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(iKeywordTime, 0);
		_os.write(iDomainTime, 1);
		_os.write(iPluginTime, 2);
		_os.write(iPicTime, 3);
		if (null != vDomainReqType)
		{
			_os.write(vDomainReqType, 4);
		}
		_os.write(iDomainVer, 5);
		_os.write(iNewDomainTime, 6);
		_os.write(iConfTime, 7);
		_os.write(iIconTime, 8);
	}

	static byte[] cache_vDomainReqType;

	static {
		// Template for the byte-array read at tag 4; only its type matters.
		cache_vDomainReqType = new byte[1];
		cache_vDomainReqType[0] = 0;
	}

	public void readFrom(JceInputStream _is)
	{
		iKeywordTime = _is.read(iKeywordTime, 0, true);
		iDomainTime = _is.read(iDomainTime, 1, true);
		iPluginTime = _is.read(iPluginTime, 2, true);
		iPicTime = _is.read(iPicTime, 3, false);
		vDomainReqType = _is.read(cache_vDomainReqType, 4, false);
		iDomainVer = _is.read(iDomainVer, 5, false);
		iNewDomainTime = _is.read(iNewDomainTime, 6, false);
		iConfTime = _is.read(iConfTime, 7, false);
		iIconTime = _is.read(iIconTime, 8, false);
	}
}
