/*
 * Full description of an app group. It holds display settings plus three lists: AppDetail records,
 * SortFactor entries and SubTypeInfo entries. writeTo puts these under tags 0 to 12 in order, and
 * readFrom decodes the same tags. Each list is decoded using a shared one-element template list
 * whose element is a freshly constructed instance of that type. The nested AppDetail elements are
 * encoded and decoded through AppDetail's own methods.
 */
package MTT;

import java.util.ArrayList;

public final class AppGroupDetaiInfo extends com.qq.taf.jce.JceStruct
        implements Cloneable
{

    public AppGroupDetaiInfo()
    {
        // The three display booleans and bIsHide all start true. The three lists start null, so a
        // fresh group writes nothing for tags 4, 11 and 12.
        iGroupId = 0;
        sIcon = "";
        sGroupName = "";
        sSubTitle = "";
        vAppDetail = null;
        bIsHide = true;
        bIsDisplayInStartPage = true;
        bIsDisplayInTypeList = true;
        iIndexInStartPage = 0;
        iDisplayMode = 0;
        eSubTypeStype = 0;
        vSortFactor = null;
        vSubTypeInfo = null;
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iGroupId, 0);
        if(sIcon != null)
            jceoutputstream.write(sIcon, 1);
        if(sGroupName != null)
            jceoutputstream.write(sGroupName, 2);
        if(sSubTitle != null)
            jceoutputstream.write(sSubTitle, 3);
        // A non-null vAppDetail is written whole under tag 4, and each element is encoded with its
        // own tags nested inside that one.
        if(vAppDetail != null)
            jceoutputstream.write(vAppDetail, 4);
        jceoutputstream.write(bIsHide, 5);
        jceoutputstream.write(bIsDisplayInStartPage, 6);
        jceoutputstream.write(bIsDisplayInTypeList, 7);
        jceoutputstream.write(iIndexInStartPage, 8);
        jceoutputstream.write(iDisplayMode, 9);
        // eSubTypeStype is a plain int here, and it is always written under tag 10.
        jceoutputstream.write(eSubTypeStype, 10);
        if(vSortFactor != null)
            jceoutputstream.write(vSortFactor, 11);
        if(vSubTypeInfo != null)
            jceoutputstream.write(vSubTypeInfo, 12);
    }

    public void readFrom(com.qq.taf.jce.JceInputStream jceinputstream)
    {
        iGroupId = jceinputstream.read(iGroupId, 0, false);
        sIcon = jceinputstream.readString(1, false);
        sGroupName = jceinputstream.readString(2, false);
        sSubTitle = jceinputstream.readString(3, false);
        // A default AppDetail inside a one-element list tells the stream that tag 4 holds a list
        // of AppDetail structures.
        if(cache_vAppDetail == null)
        {
            cache_vAppDetail = new ArrayList<AppDetail>();
            AppDetail detail = new AppDetail();
            cache_vAppDetail.add(detail);
        }
        vAppDetail = (ArrayList<AppDetail>)jceinputstream.read(cache_vAppDetail, 4, false);
        bIsHide = jceinputstream.read(bIsHide, 5, false);
        bIsDisplayInStartPage = jceinputstream.read(bIsDisplayInStartPage, 6, false);
        bIsDisplayInTypeList = jceinputstream.read(bIsDisplayInTypeList, 7, false);
        iIndexInStartPage = jceinputstream.read(iIndexInStartPage, 8, false);
        iDisplayMode = jceinputstream.read(iDisplayMode, 9, false);
        eSubTypeStype = jceinputstream.read(eSubTypeStype, 10, false);
        // The same one-element template approach gives SortFactor as the element type for tag 11.
        if(cache_vSortFactor == null)
        {
            cache_vSortFactor = new ArrayList<SortFactor>();
            SortFactor sortFactor = new SortFactor();
            cache_vSortFactor.add(sortFactor);
        }
        vSortFactor = (ArrayList<SortFactor>)jceinputstream.read(cache_vSortFactor, 11, false);
        // This template fixes SubTypeInfo as the element type for tag 12. It is built only once
        // and then shared by every group object.
        if(cache_vSubTypeInfo == null)
        {
            cache_vSubTypeInfo = new ArrayList<SubTypeInfo>();
            SubTypeInfo subTypeInfo = new SubTypeInfo();
            cache_vSubTypeInfo.add(subTypeInfo);
        }
        vSubTypeInfo = (ArrayList<SubTypeInfo>)jceinputstream.read(cache_vSubTypeInfo, 12, false);
    }

    public int iGroupId;
    public String sIcon;
    public String sGroupName;
    public String sSubTitle;
    public ArrayList<AppDetail> vAppDetail;
    public boolean bIsHide;
    public boolean bIsDisplayInStartPage;
    public boolean bIsDisplayInTypeList;
    public int iIndexInStartPage;
    public int iDisplayMode;
    public int eSubTypeStype;
    public ArrayList<SortFactor> vSortFactor;
    public ArrayList<SubTypeInfo> vSubTypeInfo;
    static ArrayList<AppDetail> cache_vAppDetail;
    static int cache_eSubTypeStype;
    static ArrayList<SortFactor> cache_vSortFactor;
    static ArrayList<SubTypeInfo> cache_vSubTypeInfo;
}
