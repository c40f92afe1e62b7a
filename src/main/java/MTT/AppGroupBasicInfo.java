/*
 * Summary of an app group, holding a column name, a group id, icon, name and subtitle strings, and
 * a type-list display flag, under tags 0 to 5. It has no collections, so no decoding templates are
 * needed.
 */
package MTT;

public final class AppGroupBasicInfo extends com.qq.taf.jce.JceStruct
        implements Cloneable
{

    public AppGroupBasicInfo()
    {
        sColumnName = "";
        iGroupId = 0;
        sIcon = "";
        sGroupName = "";
        sSubTitle = "";
        bIsDisplayInTypeList = true;
    }

    /**
     * The strings at tags 0, 2, 3 and 4 are skipped when null. The group id and the flag are
     * always written.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream jceoutputstream)
    {
        if(sColumnName != null)
            jceoutputstream.write(sColumnName, 0);
        jceoutputstream.write(iGroupId, 1);
        if(sIcon != null)
            jceoutputstream.write(sIcon, 2);
        if(sGroupName != null)
            jceoutputstream.write(sGroupName, 3);
        if(sSubTitle != null)
            jceoutputstream.write(sSubTitle, 4);
        jceoutputstream.write(bIsDisplayInTypeList, 5);
    }

    /**
     * Each read is optional. If tag 1 or tag 5 is missing, iGroupId or bIsDisplayInTypeList keeps
     * its current value.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream jceinputstream)
    {
        sColumnName = jceinputstream.readString(0, false);
        iGroupId = jceinputstream.read(iGroupId, 1, false);
        sIcon = jceinputstream.readString(2, false);
        sGroupName = jceinputstream.readString(3, false);
        sSubTitle = jceinputstream.readString(4, false);
        bIsDisplayInTypeList = jceinputstream.read(bIsDisplayInTypeList, 5, false);
    }

    public String sColumnName;
    public int iGroupId;
    public String sIcon;
    public String sGroupName;
    public String sSubTitle;
    public boolean bIsDisplayInTypeList;
}
