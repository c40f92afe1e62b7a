/*
 * Update-check request pairing a PkgReqHeader at tag 0 with a list of PkgInfoForChecking entries
 * at tag 1. writeTo skips either field when it is null, and readFrom reads both as optional. Each
 * static template is built once and reused by later decodes.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/** 
 * @brief 更新检测请求
 */
public final class PkgCheckUpdateReq extends JceStruct
{

	static PkgReqHeader cache_header;
	static ArrayList<PkgInfoForChecking> cache_packages;

	/** 
	 * @brief 请求字段
	 */
	public PkgReqHeader header = null;
	/** 
	 * @brief 包信息
	 */
	public ArrayList<PkgInfoForChecking> packages = null;

	public PkgCheckUpdateReq()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != header)
		{
			_os.write(header, 0);
		}
		if (null != packages)
		{
			_os.write(packages, 1);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		if (null == cache_header)
		{
			cache_header = new PkgReqHeader();
		}
		// The header is decoded before the package list, following the ascending tag order that
		// writeTo uses.
		header = (PkgReqHeader) _is.read(cache_header, 0, false);

		// sample element tells the stream which type to decode
		if (null == cache_packages)
		{
			cache_packages = new ArrayList<PkgInfoForChecking>();
			PkgInfoForChecking samplePackage = new PkgInfoForChecking();
			cache_packages.add(samplePackage);
		}
		packages = (ArrayList<PkgInfoForChecking>) _is.read(cache_packages, 1, false);

	}
}
