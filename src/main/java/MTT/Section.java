/*
 * Holds one section record and converts it to and from the JCE tagged binary format. writeTo emits
 * each field under a fixed tag from 0 to 11, and readFrom reads the same tags back, so the tag
 * numbers must stay matched between the two methods and any peer. Strings and the icon list are
 * written only when they are non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class Section extends com.qq.taf.jce.JceStruct implements Cloneable
{

    public Section() {
        iId = 0;
        iOpType = 0;
        iType = 0;
        sMD5 = "";
        sName = "";
        sDesc = "";
        sContent = "";
        iIconTime = 0;
        iIconId = 0;
        vIcon = null;
        iTransient = 0;
        iShape = 0;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(iId, 0);
        _os.write(iOpType, 1);
        _os.write(iType, 2);
        if(sMD5 != null)
            _os.write(sMD5, 3);
        if(sName != null)
            _os.write(sName, 4);
        if(sDesc != null)
            _os.write(sDesc, 5);
        if(sContent != null)
            _os.write(sContent, 6);
        _os.write(iIconTime, 7);
        _os.write(iIconId, 8);
        if(vIcon != null)
            _os.write(vIcon, 9);
        _os.write(iTransient, 10);
        _os.write(iShape, 11);
    }

    /**
     * Tags 0 and 1 are read as required and all others as optional; integer reads pass the field's
     * current value as the default.
     */
    public void readFrom(JceInputStream _is)
    {
        iId = _is.read(iId, 0, true);
        iOpType = _is.read(iOpType, 1, true);
        iType = _is.read(iType, 2, false);
        sMD5 = _is.readString(3, false);
        sName = _is.readString(4, false);
        sDesc = _is.readString(5, false);
        sContent = _is.readString(6, false);
        iIconTime = _is.read(iIconTime, 7, false);
        iIconId = _is.read(iIconId, 8, false);
        // The one-element list is built once and shared by all instances as a static type
        // template, which tells the reader to decode tag 9 as a list of IconInfo.
        if(vIconCache == null)
        {
            vIconCache = new ArrayList<IconInfo>();
            vIconCache.add(new IconInfo());
        }
        vIcon = (ArrayList<IconInfo>)_is.read(vIconCache, 9, false);
        iTransient = _is.read(iTransient, 10, false);
        iShape = _is.read(iShape, 11, false);
    }

    public int iId;
    public int iOpType;
    public int iType;
    public String sMD5;
    public String sName;
    public String sDesc;
    public String sContent;
    public int iIconTime;
    public int iIconId;
    public ArrayList<IconInfo> vIcon;
    public int iTransient;
    public int iShape;
    static ArrayList<IconInfo> vIconCache;
}
