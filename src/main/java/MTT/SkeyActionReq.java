/*
 * Request carrying an AppUserInfo, a report type and a list of FastLinkAction entries in JCE tags
 * 0 to 2. The object and the list are written only when non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class SkeyActionReq extends com.qq.taf.jce.JceStruct
    implements Cloneable
{

    public SkeyActionReq()
    {
        stUserInfo = null;
        iReportType = 0;
        vFastLinkAction = null;
    }

    public void writeTo(JceOutputStream _os)
    {
        if(stUserInfo != null)
        {
            _os.write(stUserInfo, 0);
        }
        _os.write(iReportType, 1);
        if(vFastLinkAction != null)
        {
            _os.write(vFastLinkAction, 2);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // Both templates are static and built lazily on the first read. The list holds one
        // FastLinkAction only so the reader knows the element type for tag 2.
        if(stUserInfoCache == null)
        {
            stUserInfoCache = new AppUserInfo();
        }
        stUserInfo = (AppUserInfo)_is.read(stUserInfoCache, 0, false);
        // The report type keeps its current value when tag 1 is absent.
        iReportType = _is.read(iReportType, 1, false);
        if(vFastLinkActionCache == null)
        {
            vFastLinkActionCache = new ArrayList<FastLinkAction>();
            vFastLinkActionCache.add(new FastLinkAction());
        }
        vFastLinkAction = (ArrayList<FastLinkAction>)_is.read(vFastLinkActionCache, 2, false);
    }

    public AppUserInfo stUserInfo;
    public int iReportType;
    public ArrayList<FastLinkAction> vFastLinkAction;
    static AppUserInfo stUserInfoCache;
    static ArrayList<FastLinkAction> vFastLinkActionCache;
}
