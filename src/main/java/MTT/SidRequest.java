/*
 * Request holding four strings (sid, sIp, sQq and sA2), with accessors, field-wise equals, a
 * shallow clone, named display output and JCE serialisation under tags 0 to 3.
 */
package MTT;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class SidRequest extends com.qq.taf.jce.JceStruct implements Cloneable
{

    public String className()
    {
        return "MTT.SidRequest";
    }

    public String fullClassName()
    {
        return "MTT.SidRequest";
    }

    public SidRequest() {
        sid = "";
        sIp = "";
        sQq = "";
        sA2 = "";
        setSid(sid);
        setSIp(sIp);
        setSQq(sQq);
        setSA2(sA2);
    }

    /**
     * Arguments go through the setters, which store them as given, null included.
     */
    public SidRequest(String sid, String sIp, String sQq, String sA2)
    {
        this.sid = "";
        this.sIp = "";
        this.sQq = "";
        this.sA2 = "";
        setSid(sid);
        setSIp(sIp);
        setSQq(sQq);
        setSA2(sA2);
    }

    public String getSid()
    {
        return sid;
    }

    public void setSid(String sid)
    {
        this.sid = sid;
    }

    public String getSIp()
    {
        return sIp;
    }

    public void setSIp(String sIp)
    {
        this.sIp = sIp;
    }

    public String getSQq()
    {
        return sQq;
    }

    public void setSQq(String sQq)
    {
        this.sQq = sQq;
    }

    public String getSA2()
    {
        return sA2;
    }

    public void setSA2(String sA2)
    {
        this.sA2 = sA2;
    }

    /**
     * Equality requires all four strings to match under JceUtil.equals.
     */
    public boolean equals(Object o)
    {
        if(!(o instanceof SidRequest))
            return false;
        SidRequest t = (SidRequest)o;
        return JceUtil.equals(sid, t.sid) && JceUtil.equals(sIp, t.sIp) && JceUtil.equals(sQq, t.sQq) && JceUtil.equals(sA2, t.sA2);
    }

    /**
     * Prints a stack trace on every call and always returns 0.
     */
    public int hashCode()
    {
        try
        {
            throw new Exception("Need define key first!");
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * The copy shares the same String references, which is fine because strings are immutable.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            assert false;
        }
        return o;
    }

    /**
     * A null string is left out entirely rather than written as empty, so the reader sees that tag
     * as absent.
     */
    public void writeTo(JceOutputStream _os)
    {
        if(sid != null)
            _os.write(sid, 0);
        if(sIp != null)
            _os.write(sIp, 1);
        if(sQq != null)
            _os.write(sQq, 2);
        if(sA2 != null)
            _os.write(sA2, 3);
    }

    /**
     * All four tags are optional, so a request carrying none of them still decodes.
     */
    public void readFrom(JceInputStream _is)
    {
        sid = _is.readString(0, false);
        sIp = _is.readString(1, false);
        sQq = _is.readString(2, false);
        sA2 = _is.readString(3, false);
    }

    /**
     * Renders the four fields by name at the given indent level for debug output.
     */
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(sid, "sid");
        _ds.display(sIp, "sIp");
        _ds.display(sQq, "sQq");
        _ds.display(sA2, "sA2");
    }

    public String sid;
    public String sIp;
    public String sQq;
    public String sA2;
}
