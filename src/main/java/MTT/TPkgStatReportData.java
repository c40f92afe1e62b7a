/*
 * Bundles lists of package, column and ad operations, plus TPkgYybReport entries, into one JCE
 * struct under tags 0 to 3. The lists start empty rather than null, so a fresh instance writes all
 * four tags as empty lists, and callers can add entries without a null check. readFrom replaces
 * each list with the one it decodes.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TPkgStatReportData extends JceStruct {

	public ArrayList<TPkgStatPkgOp> vPkgOp = new ArrayList<TPkgStatPkgOp>();
	public ArrayList<TPkgStatColumnOp> vColumnOp = new ArrayList<TPkgStatColumnOp>();
	public ArrayList<TPkgStatAdvOp> vAdvOp = new ArrayList<TPkgStatAdvOp>();
	public ArrayList<TPkgYybReport> vReports = new ArrayList<TPkgYybReport>();

	public TPkgStatReportData() {
	}

	public void writeTo(JceOutputStream _os) {
		if (null != vPkgOp) {
			_os.write(vPkgOp, 0);
		}
		if (null != vColumnOp) {
			_os.write(vColumnOp, 1);
		}
		if (null != vAdvOp) {
			_os.write(vAdvOp, 2);
		}
		if (null != vReports) {
			_os.write(vReports, 3);
		}
	}

	static ArrayList<TPkgStatPkgOp> cache_vPkgOp;
	static ArrayList<TPkgStatColumnOp> cache_vColumnOp;
	static ArrayList<TPkgStatAdvOp> cache_vAdvOp;
	static ArrayList<TPkgYybReport> cache_vReports;

	public void readFrom(JceInputStream _is) {
		// Each static template list holds one default element so the reader knows the element type
		// to decode. The templates are created on the first read and shared by every instance.
		if (null == cache_vPkgOp) {
			cache_vPkgOp = new ArrayList<TPkgStatPkgOp>();
			cache_vPkgOp.add(new TPkgStatPkgOp());
		}
		vPkgOp = (ArrayList<TPkgStatPkgOp>) _is.read(cache_vPkgOp, 0, false);
		if (null == cache_vColumnOp) {
			cache_vColumnOp = new ArrayList<TPkgStatColumnOp>();
			cache_vColumnOp.add(new TPkgStatColumnOp());
		}
		vColumnOp = (ArrayList<TPkgStatColumnOp>) _is.read(cache_vColumnOp, 1,
				false);
		if (null == cache_vAdvOp) {
			cache_vAdvOp = new ArrayList<TPkgStatAdvOp>();
			cache_vAdvOp.add(new TPkgStatAdvOp());
		}
		vAdvOp = (ArrayList<TPkgStatAdvOp>) _is.read(cache_vAdvOp, 2, false);
		if (null == cache_vReports) {
			cache_vReports = new ArrayList<TPkgYybReport>();
			cache_vReports.add(new TPkgYybReport());
		}
		// Every read is optional, and each field is overwritten with whatever the reader returns.
		// A list whose tag is absent therefore does not keep the empty list set at construction.
		vReports = (ArrayList<TPkgYybReport>) _is.read(cache_vReports, 3, false);
	}
}
