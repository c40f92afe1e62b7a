/*
 * Gathers one statistics report (an operation code, a count, a tab id, three report lists and a
 * nested page-view statistic) and serializes it under JCE tags 0 to 6. writeTo skips every null
 * reference field, and readFrom reads all seven tags as optional, so partial reports decode.
 * Static templates with one default element per list, plus a default ReadPvStatInfo, tell the
 * stream which types to build for tags 3 to 6.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class StatInfo extends JceStruct implements Cloneable
{

	public int eOp = 0;
	public int iCount = 0;
	public String sTabId = "";
	public ArrayList<PortalTabOrderReport> vTabOrder = null;
	public ArrayList<RecommSiteReport> vRSite = null;
	public ArrayList<RecommSiteCancelReport> vRSiteCancel = null;
	public ReadPvStatInfo vReadPvStat = null;

	public StatInfo()
	{
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(eOp, 0);
		_os.write(iCount, 1);
		if (null != sTabId)
		{
			_os.write(sTabId, 2);
		}
		if (null != vTabOrder)
		{
			_os.write(vTabOrder, 3);
		}
		if (null != vRSite)
		{
			_os.write(vRSite, 4);
		}
		if (null != vRSiteCancel)
		{
			_os.write(vRSiteCancel, 5);
		}
		if (null != vReadPvStat)
		{
			_os.write(vReadPvStat, 6);
		}
	}

	static int cache_eOp;

	static ArrayList<PortalTabOrderReport> cache_vTabOrder;

	static {
		// The single PortalTabOrderReport acts only as an element-type template for decoding tag
		// 3; tags 4 and 5 follow the same pattern below.
		cache_vTabOrder = new ArrayList<PortalTabOrderReport>();
		PortalTabOrderReport item = new PortalTabOrderReport();
		cache_vTabOrder.add(item);
	}
	static ArrayList<RecommSiteReport> cache_vRSite;

	static {
		cache_vRSite = new ArrayList<RecommSiteReport>();
		RecommSiteReport item = new RecommSiteReport();
		cache_vRSite.add(item);
	}
	static ArrayList<RecommSiteCancelReport> cache_vRSiteCancel;

	static {
		cache_vRSiteCancel = new ArrayList<RecommSiteCancelReport>();
		RecommSiteCancelReport item = new RecommSiteCancelReport();
		cache_vRSiteCancel.add(item);
	}
	static ReadPvStatInfo cache_vReadPvStat;

	static {
		// A default ReadPvStatInfo serves as the template for the nested struct at tag 6.
		cache_vReadPvStat = new ReadPvStatInfo();
	}

	public void readFrom(JceInputStream _is)
	{
		// eOp and iCount pass their current values as defaults, so absent tags leave them
		// unchanged, which is 0 for a fresh instance.
		eOp = _is.read(eOp, 0, false);
		iCount = _is.read(iCount, 1, false);
		sTabId = _is.readString(2, false);
		vTabOrder = (ArrayList<PortalTabOrderReport>) _is.read(cache_vTabOrder, 3, false);
		vRSite = (ArrayList<RecommSiteReport>) _is.read(cache_vRSite, 4, false);
		vRSiteCancel = (ArrayList<RecommSiteCancelReport>) _is.read(cache_vRSiteCancel, 5, false);
		vReadPvStat = (ReadPvStatInfo) _is.read(cache_vReadPvStat, 6, false);
	}
}
