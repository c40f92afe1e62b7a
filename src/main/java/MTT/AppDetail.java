/*
 * Holds one app's full catalogue record and turns it into and out of the tagged JCE binary form.
 * The constructor sets defaults. writeTo emits each field under a fixed numeric tag. readFrom
 * pulls the same tags back in, so the two methods must always agree on every tag and its type.
 * List and map fields are decoded against static prototype collections. Each prototype is built
 * once, on first use, and then shared by every instance. Nested structures such as AppDetailRsp
 * and AppGroupDetaiInfo reuse this class through their own writeTo and readFrom calls.
 */
package MTT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppDetail extends com.qq.taf.jce.JceStruct
        implements Cloneable
{

    /**
     * Strings start as empty text rather than null, so a fresh object writes all its string tags.
     * The four booleans isDisplayInStartPage, isRecommended, isFixOrder and bIsForceToUpdate start
     * true, not false.
     */
    public AppDetail()
    {
        iAppId = 0;
        sName = "";
        sIcon1 = "";
        sIcon2 = "";
        fScore = 0.0F;
        iUsedNum = 0;
        sSysver = "";
        sType = "";
        sSubmitTime = "";
        sSize = "";
        sAuthor = "";
        // All six collection fields start null, and writeTo skips null references. A fresh object
        // therefore sends nothing for tags 11, 17, 18, 54, 55 and 57, but it does send every
        // numeric and boolean tag and every empty string.
        vImages = null;
        sURL = "";
        sDetail = "";
        sVersion = "";
        sMicroBlog = "";
        iPri = 0;
        vTags = null;
        vQuaGroup = null;
        iExactMatch = 0;
        iAppType = 0;
        sPackageName = "";
        iCustomerFlag = 0;
        iCustomerAppId = 0;
        sCustomerAppKey = "";
        sCustomerAppSecret = "";
        sIconA9090 = "";
        sIconI6870 = "";
        sIconI4545 = "";
        sIconI136140 = "";
        iQuaGroupId = 0;
        sIconQ8484 = "";
        sVersionCode = "";
        iStateFlag = 0;
        iIsTransfer = 0;
        iCheckType = 0;
        sCheckListKey = "";
        iAppSubType = 0;
        iRelatedAppId = 0;
        lStateStartTime = 0L;
        lStateEndTime = 0L;
        isFixMicroBlog = 0;
        isDisplayInStartPage = true;
        isRecommended = true;
        sGroupType = "";
        sTagType = "";
        sIcon_tile320 = "";
        sIcon_tile480 = "";
        sIcon_tile640 = "";
        sRawUrl = "";
        isFixOrder = true;
        mSortFactor = null;
        vSubTypeIds = null;
        bIsForceToUpdate = true;
        vResolutionType = null;
        iUpdateTime = 0;
        iAddTimes = 0;
        sIconI112112 = "";
        sIconI5656 = "";
        sIconI182260 = "";
        sSaveUrl = "";
        sSdkVersion = "";
        sInnerName = "";
    }

    /**
     * Fields go out in rising tag order. Reference fields are written only when non-null, while
     * primitives are always written, even when zero or false. Changing a tag number here without
     * making the same change in readFrom breaks decoding of the stream on the other side.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iAppId, 0);
        if(sName != null)
            jceoutputstream.write(sName, 1);
        if(sIcon1 != null)
            jceoutputstream.write(sIcon1, 2);
        if(sIcon2 != null)
            jceoutputstream.write(sIcon2, 3);
        // A float field such as fScore keeps its own tag, 4, which sits between the string tags 3
        // and 6.
        jceoutputstream.write(fScore, 4);
        jceoutputstream.write(iUsedNum, 5);
        if(sSysver != null)
            jceoutputstream.write(sSysver, 6);
        if(sType != null)
            jceoutputstream.write(sType, 7);
        if(sSubmitTime != null)
            jceoutputstream.write(sSubmitTime, 8);
        if(sSize != null)
            jceoutputstream.write(sSize, 9);
        if(sAuthor != null)
            jceoutputstream.write(sAuthor, 10);
        if(vImages != null)
            jceoutputstream.write(vImages, 11);
        if(sURL != null)
            jceoutputstream.write(sURL, 12);
        if(sDetail != null)
            jceoutputstream.write(sDetail, 13);
        if(sVersion != null)
            jceoutputstream.write(sVersion, 14);
        if(sMicroBlog != null)
            jceoutputstream.write(sMicroBlog, 15);
        jceoutputstream.write(iPri, 16);
        if(vTags != null)
            jceoutputstream.write(vTags, 17);
        if(vQuaGroup != null)
            jceoutputstream.write(vQuaGroup, 18);
        jceoutputstream.write(iExactMatch, 19);
        jceoutputstream.write(iAppType, 20);
        if(sPackageName != null)
            jceoutputstream.write(sPackageName, 21);
        // The numbering jumps from 21 to 25, so this class neither writes nor reads tags 22, 23
        // and 24.
        jceoutputstream.write(iCustomerFlag, 25);
        jceoutputstream.write(iCustomerAppId, 26);
        if(sCustomerAppKey != null)
            jceoutputstream.write(sCustomerAppKey, 27);
        if(sCustomerAppSecret != null)
            jceoutputstream.write(sCustomerAppSecret, 28);
        if(sIconA9090 != null)
            jceoutputstream.write(sIconA9090, 29);
        if(sIconI6870 != null)
            jceoutputstream.write(sIconI6870, 30);
        if(sIconI4545 != null)
            jceoutputstream.write(sIconI4545, 31);
        if(sIconI136140 != null)
            jceoutputstream.write(sIconI136140, 32);
        jceoutputstream.write(iQuaGroupId, 33);
        if(sIconQ8484 != null)
            jceoutputstream.write(sIconQ8484, 34);
        if(sVersionCode != null)
            jceoutputstream.write(sVersionCode, 35);
        jceoutputstream.write(iStateFlag, 36);
        jceoutputstream.write(iIsTransfer, 37);
        jceoutputstream.write(iCheckType, 38);
        if(sCheckListKey != null)
            jceoutputstream.write(sCheckListKey, 39);
        jceoutputstream.write(iAppSubType, 40);
        jceoutputstream.write(iRelatedAppId, 41);
        // Both state times are Java longs and go out under tags 42 and 43 as 64-bit values.
        jceoutputstream.write(lStateStartTime, 42);
        jceoutputstream.write(lStateEndTime, 43);
        jceoutputstream.write(isFixMicroBlog, 44);
        jceoutputstream.write(isDisplayInStartPage, 45);
        jceoutputstream.write(isRecommended, 46);
        if(sGroupType != null)
            jceoutputstream.write(sGroupType, 47);
        if(sTagType != null)
            jceoutputstream.write(sTagType, 48);
        if(sIcon_tile320 != null)
            jceoutputstream.write(sIcon_tile320, 49);
        if(sIcon_tile480 != null)
            jceoutputstream.write(sIcon_tile480, 50);
        if(sIcon_tile640 != null)
            jceoutputstream.write(sIcon_tile640, 51);
        if(sRawUrl != null)
            jceoutputstream.write(sRawUrl, 52);
        jceoutputstream.write(isFixOrder, 53);
        // The whole map is written under tag 54 as one tagged value, and nothing is written at all
        // when the map is null.
        if(mSortFactor != null)
            jceoutputstream.write(mSortFactor, 54);
        if(vSubTypeIds != null)
            jceoutputstream.write(vSubTypeIds, 55);
        jceoutputstream.write(bIsForceToUpdate, 56);
        if(vResolutionType != null)
            jceoutputstream.write(vResolutionType, 57);
        jceoutputstream.write(iUpdateTime, 58);
        jceoutputstream.write(iAddTimes, 59);
        if(sIconI112112 != null)
            jceoutputstream.write(sIconI112112, 60);
        if(sIconI5656 != null)
            jceoutputstream.write(sIconI5656, 61);
        if(sIconI182260 != null)
            jceoutputstream.write(sIconI182260, 62);
        if(sSaveUrl != null)
            jceoutputstream.write(sSaveUrl, 63);
        if(sSdkVersion != null)
            jceoutputstream.write(sSdkVersion, 64);
        if(sInnerName != null)
            jceoutputstream.write(sInnerName, 65);
    }

    /**
     * Reads every tag that writeTo emits, and passes false each time so that a missing tag is not
     * treated as an error. For primitive fields, the current field value is passed in as the
     * default returned when the tag is absent.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream jceinputstream)
    {
        // On a fresh object, a stream that lacks tag 0 leaves iAppId at the 0 set by the
        // constructor. On a reused object, it keeps whatever value the field held before.
        iAppId = jceinputstream.read(iAppId, 0, false);
        // String reads pass no default. The field is always replaced by what readString returns,
        // so an earlier value is never kept as a fallback.
        sName = jceinputstream.readString(1, false);
        sIcon1 = jceinputstream.readString(2, false);
        sIcon2 = jceinputstream.readString(3, false);
        fScore = jceinputstream.read(fScore, 4, false);
        iUsedNum = jceinputstream.read(iUsedNum, 5, false);
        sSysver = jceinputstream.readString(6, false);
        sType = jceinputstream.readString(7, false);
        sSubmitTime = jceinputstream.readString(8, false);
        sSize = jceinputstream.readString(9, false);
        sAuthor = jceinputstream.readString(10, false);
        // the cached prototypes tell the stream which element types to decode
        if(cache_vImages == null)
        {
            cache_vImages = new ArrayList<String>();
            String image = "";
            cache_vImages.add(image);
        }
        // The unchecked cast assumes the stream returned a list of the same kind as the
        // one-element template. The decoded result replaces vImages outright.
        vImages = (ArrayList<String>)jceinputstream.read(cache_vImages, 11, false);
        sURL = jceinputstream.readString(12, false);
        sDetail = jceinputstream.readString(13, false);
        sVersion = jceinputstream.readString(14, false);
        sMicroBlog = jceinputstream.readString(15, false);
        iPri = jceinputstream.read(iPri, 16, false);
        // This is the same lazy template pattern as for images: a single empty string marks tag 17
        // as a list of strings.
        if(cache_vTags == null)
        {
            cache_vTags = new ArrayList<String>();
            String tag = "";
            cache_vTags.add(tag);
        }
        vTags = (ArrayList<String>) jceinputstream.read(cache_vTags, 17, false);
        if(cache_vQuaGroup == null)
        {
            // Here the single Integer 0 marks tag 18 as a list of integers rather than strings.
            cache_vQuaGroup = new ArrayList<Integer>();
            Integer quaGroup = 0;
            cache_vQuaGroup.add(quaGroup);
        }
        vQuaGroup = (ArrayList<Integer>)jceinputstream.read(cache_vQuaGroup, 18, false);
        iExactMatch = jceinputstream.read(iExactMatch, 19, false);
        iAppType = jceinputstream.read(iAppType, 20, false);
        sPackageName = jceinputstream.readString(21, false);
        // Reading resumes at tag 25 after tag 21, which matches the gap left in writeTo.
        iCustomerFlag = jceinputstream.read(iCustomerFlag, 25, false);
        iCustomerAppId = jceinputstream.read(iCustomerAppId, 26, false);
        sCustomerAppKey = jceinputstream.readString(27, false);
        sCustomerAppSecret = jceinputstream.readString(28, false);
        sIconA9090 = jceinputstream.readString(29, false);
        sIconI6870 = jceinputstream.readString(30, false);
        sIconI4545 = jceinputstream.readString(31, false);
        sIconI136140 = jceinputstream.readString(32, false);
        iQuaGroupId = jceinputstream.read(iQuaGroupId, 33, false);
        sIconQ8484 = jceinputstream.readString(34, false);
        sVersionCode = jceinputstream.readString(35, false);
        iStateFlag = jceinputstream.read(iStateFlag, 36, false);
        iIsTransfer = jceinputstream.read(iIsTransfer, 37, false);
        iCheckType = jceinputstream.read(iCheckType, 38, false);
        sCheckListKey = jceinputstream.readString(39, false);
        iAppSubType = jceinputstream.read(iAppSubType, 40, false);
        iRelatedAppId = jceinputstream.read(iRelatedAppId, 41, false);
        // The field itself is passed as the fallback, so a missing tag 42 or 43 leaves these long
        // values unchanged.
        lStateStartTime = jceinputstream.read(lStateStartTime, 42, false);
        lStateEndTime = jceinputstream.read(lStateEndTime, 43, false);
        isFixMicroBlog = jceinputstream.read(isFixMicroBlog, 44, false);
        isDisplayInStartPage = jceinputstream.read(isDisplayInStartPage, 45, false);
        isRecommended = jceinputstream.read(isRecommended, 46, false);
        sGroupType = jceinputstream.readString(47, false);
        sTagType = jceinputstream.readString(48, false);
        sIcon_tile320 = jceinputstream.readString(49, false);
        sIcon_tile480 = jceinputstream.readString(50, false);
        sIcon_tile640 = jceinputstream.readString(51, false);
        sRawUrl = jceinputstream.readString(52, false);
        isFixOrder = jceinputstream.read(isFixOrder, 53, false);
        // One entry, with 0 as the key and 0 as the value, shows that tag 54 is a map whose keys
        // and values are both Integer.
        if(cache_mSortFactor == null)
        {
            cache_mSortFactor = new HashMap<Integer, Integer>();
            Integer key = 0;
            Integer value = 0;
            cache_mSortFactor.put(key, value);
        }
        // The decoded map is cast to Map<Integer, Integer> and replaces mSortFactor. The template
        // map is only consulted for its types.
        mSortFactor = (Map<Integer, Integer>)jceinputstream.read(cache_mSortFactor, 54, false);
        if(cache_vSubTypeIds == null)
        {
            cache_vSubTypeIds = new ArrayList<Integer>();
            Integer subTypeId = 0;
            cache_vSubTypeIds.add(subTypeId);
        }
        vSubTypeIds = (ArrayList<Integer>)jceinputstream.read(cache_vSubTypeIds, 55, false);
        bIsForceToUpdate = jceinputstream.read(bIsForceToUpdate, 56, false);
        // Tags 55 and 57 both use one-element Integer list templates, and the boolean at tag 56 is
        // read in between, in the same order that writeTo uses.
        if(cache_vResolutionType == null)
        {
            cache_vResolutionType = new ArrayList<Integer>();
            Integer resolutionType = 0;
            cache_vResolutionType.add(resolutionType);
        }
        vResolutionType = (ArrayList<Integer>)jceinputstream.read(cache_vResolutionType, 57, false);
        iUpdateTime = jceinputstream.read(iUpdateTime, 58, false);
        iAddTimes = jceinputstream.read(iAddTimes, 59, false);
        sIconI112112 = jceinputstream.readString(60, false);
        sIconI5656 = jceinputstream.readString(61, false);
        sIconI182260 = jceinputstream.readString(62, false);
        sSaveUrl = jceinputstream.readString(63, false);
        sSdkVersion = jceinputstream.readString(64, false);
        sInnerName = jceinputstream.readString(65, false);
    }

    /**
     * All fields are public and are set directly by callers before writeTo, or filled in by
     * readFrom.
     */
    public int iAppId;
    public String sName;
    public String sIcon1;
    public String sIcon2;
    public float fScore;
    public int iUsedNum;
    public String sSysver;
    public String sType;
    public String sSubmitTime;
    public String sSize;
    public String sAuthor;
    public ArrayList<String> vImages;
    public String sURL;
    public String sDetail;
    public String sVersion;
    public String sMicroBlog;
    public int iPri;
    public ArrayList<String> vTags;
    public ArrayList<Integer> vQuaGroup;
    public int iExactMatch;
    public int iAppType;
    public String sPackageName;
    public int iCustomerFlag;
    public int iCustomerAppId;
    public String sCustomerAppKey;
    public String sCustomerAppSecret;
    public String sIconA9090;
    public String sIconI6870;
    public String sIconI4545;
    public String sIconI136140;
    public int iQuaGroupId;
    public String sIconQ8484;
    public String sVersionCode;
    public int iStateFlag;
    public int iIsTransfer;
    public int iCheckType;
    public String sCheckListKey;
    public int iAppSubType;
    public int iRelatedAppId;
    public long lStateStartTime;
    public long lStateEndTime;
    public int isFixMicroBlog;
    public boolean isDisplayInStartPage;
    public boolean isRecommended;
    public String sGroupType;
    public String sTagType;
    public String sIcon_tile320;
    public String sIcon_tile480;
    public String sIcon_tile640;
    public String sRawUrl;
    public boolean isFixOrder;
    public Map<Integer, Integer> mSortFactor;
    public ArrayList<Integer> vSubTypeIds;
    public boolean bIsForceToUpdate;
    public ArrayList<Integer> vResolutionType;
    public int iUpdateTime;
    public int iAddTimes;
    public String sIconI112112;
    public String sIconI5656;
    public String sIconI182260;
    public String sSaveUrl;
    public String sSdkVersion;
    public String sInnerName;
    /**
     * These static templates are created lazily inside readFrom and shared by every AppDetail
     * instance. This class only reads them after building them.
     */
    static ArrayList<String> cache_vImages;
    static ArrayList<String> cache_vTags;
    static ArrayList<Integer> cache_vQuaGroup;
    static Map<Integer, Integer> cache_mSortFactor;
    static ArrayList<Integer> cache_vSubTypeIds;
    static ArrayList<Integer> cache_vResolutionType;
}
