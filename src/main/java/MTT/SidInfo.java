/*
 * Session-id record holding a code, two long ids (uin and qq), the sA8 and sKey strings and a
 * creation time, serialised under JCE tags 0 to 5. It adds bean-style getters and setters,
 * field-wise equals, a shallow clone and a display method that renders each field with its name.
 * All tags are optional on read, so a partial message leaves the missing int and long fields at
 * their prior values.
 */
package MTT;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class SidInfo extends com.qq.taf.jce.JceStruct implements Cloneable
{

    /**
     * Both name methods return the same package-qualified literal.
     */
    public String className()
    {
        return "MTT.SidInfo";
    }

    public String fullClassName()
    {
        return "MTT.SidInfo";
    }

    /**
     * Fields get their defaults and then pass through the setters, which only store them, so the
     * end state equals the defaults.
     */
    public SidInfo() {
        iCode = 0;
        uin = 0L;
        sA8 = "";
        iCrtTime = 0;
        qq = 0L;
        sKey = "";
        setICode(iCode);
        setUin(uin);
        setSA8(sA8);
        setICrtTime(iCrtTime);
        setQq(qq);
        setSKey(sKey);
    }

    public SidInfo(int iCode, long uin, String sA8, int iCrtTime, long qq, String sKey)
    {
        this.iCode = 0;
        this.uin = 0L;
        this.sA8 = "";
        this.iCrtTime = 0;
        this.qq = 0L;
        this.sKey = "";
        setICode(iCode);
        setUin(uin);
        setSA8(sA8);
        setICrtTime(iCrtTime);
        setQq(qq);
        setSKey(sKey);
    }

    public int getICode()
    {
        return iCode;
    }

    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    public long getUin()
    {
        return uin;
    }

    public void setUin(long uin)
    {
        this.uin = uin;
    }

    public String getSA8()
    {
        return sA8;
    }

    public void setSA8(String sA8)
    {
        this.sA8 = sA8;
    }

    public int getICrtTime()
    {
        return iCrtTime;
    }

    public void setICrtTime(int iCrtTime)
    {
        this.iCrtTime = iCrtTime;
    }

    public long getQq()
    {
        return qq;
    }

    public void setQq(long qq)
    {
        this.qq = qq;
    }

    public String getSKey()
    {
        return sKey;
    }

    public void setSKey(String sKey)
    {
        this.sKey = sKey;
    }

    /**
     * Compares all six fields with JceUtil.equals, so two objects match only when every field
     * matches.
     */
    public boolean equals(Object o)
    {
        if(!(o instanceof SidInfo))
            return false;
        SidInfo t = (SidInfo)o;
        return JceUtil.equals(iCode, t.iCode) && JceUtil.equals(uin, t.uin) && JceUtil.equals(sA8, t.sA8) && JceUtil.equals(iCrtTime, t.iCrtTime) && JceUtil.equals(qq, t.qq) && JceUtil.equals(sKey, t.sKey);
    }

    /**
     * Every call prints a stack trace and returns 0, so all instances share one hash code.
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
     * Object.clone gives a shallow copy in which the String fields are shared, which causes no
     * trouble because strings are immutable. The class implements Cloneable, so the catch branch
     * is not expected to run.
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

    public void writeTo(JceOutputStream _os)
    {
        _os.write(iCode, 0);
        _os.write(uin, 1);
        if(sA8 != null)
            _os.write(sA8, 2);
        _os.write(iCrtTime, 3);
        _os.write(qq, 4);
        if(sKey != null)
            _os.write(sKey, 5);
    }

    public void readFrom(JceInputStream _is)
    {
        iCode = _is.read(iCode, 0, false);
        uin = _is.read(uin, 1, false);
        sA8 = _is.readString(2, false);
        iCrtTime = _is.read(iCrtTime, 3, false);
        qq = _is.read(qq, 4, false);
        sKey = _is.readString(5, false);
    }

    /**
     * Appends each field to the builder under its name, indented by the given level.
     */
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCode, "iCode");
        _ds.display(uin, "uin");
        _ds.display(sA8, "sA8");
        _ds.display(iCrtTime, "iCrtTime");
        _ds.display(qq, "qq");
        _ds.display(sKey, "sKey");
    }

    public int iCode;
    public long uin;
    public String sA8;
    public int iCrtTime;
    public long qq;
    public String sKey;
}
