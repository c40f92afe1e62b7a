/*
 * Describes one video's basic record, from ids and titles to per-source episode counts, scores and
 * timestamps, as 38 JCE fields under tags 0 to 37. writeTo walks the fields in tag order, always
 * writing numbers and the float and writing strings, lists and maps only when non-null. readFrom
 * reads the same tags in the same order, all optional. Six static prototypes, built lazily on the
 * first decode and shared by every instance, tell the reader the element types of the list and map
 * tags.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * videoitem
一个视频对应的基本信息

 */
public final class VideoBasicU extends JceStruct
{

    public VideoBasicU() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       // Tags here must match readFrom exactly; a field written under one number will not be found
       // when read under another.
       _os.write(this.lVideoId, 0);
       _os.write(this.iType, 1);
       if(this.sVideoName != null) {
          _os.write(this.sVideoName, 2);
       }
       // vSubType defaults to null, so unless a caller sets it or readFrom fills it, tag 3 is left
       // out of the output.
       if(this.vSubType != null) {
          _os.write(this.vSubType, 3);
       }
       _os.write(this.iQuaId, 4);
       _os.write(this.iIsExactMatch, 5);
       if(this.sDirector != null) {
          _os.write(this.sDirector, 6);
       }
       if(this.sActor != null) {
          _os.write(this.sActor, 7);
       }
       if(this.sBrief != null) {
          _os.write(this.sBrief, 8);
       }
       if(this.sDetail != null) {
          _os.write(this.sDetail, 9);
       }
       // uiPopularValue is held as a long, so the value goes out as a JCE long under tag 10.
       _os.write(this.uiPopularValue, 10);
       if(this.sPicUrl != null) {
          _os.write(this.sPicUrl, 11);
       }
       _os.write(this.iYear, 12);
       _os.write(this.iRunTime, 13);
       _os.write(this.iArea, 14);
       if(this.sColumn != null) {
          _os.write(this.sColumn, 15);
       }
       _os.write(this.iIsNotEnd, 16);
       // The three episode maps at tags 17, 18 and 30 are keyed by source id with string counts,
       // and each is written only when set.
       if(this.mCurSetNum != null) {
          _os.write(this.mCurSetNum, 17);
       }
       if(this.mTotalSetNum != null) {
          _os.write(this.mTotalSetNum, 18);
       }
       // fScore goes out as a float under tag 19 and is always written, even at 0.0.
       _os.write(this.fScore, 19);
       if(this.vSrcShow != null) {
          _os.write(this.vSrcShow, 20);
       }
       if(this.vSrcPri != null) {
          _os.write(this.vSrcPri, 21);
       }
       _os.write(this.lUpdateTime, 22);
       if(this.sUpdateContent != null) {
          _os.write(this.sUpdateContent, 23);
       }
       // lEditTime stays a long at tag 24 whether or not sReleaseDate at tag 37 is present.
       _os.write(this.lEditTime, 24);
       if(this.sHost != null) {
          _os.write(this.sHost, 25);
       }
       if(this.sTV != null) {
          _os.write(this.sTV, 26);
       }
       _os.write(this.iMonth, 27);
       if(this.sSubType != null) {
          _os.write(this.sSubType, 28);
       }
       if(this.sArea != null) {
          _os.write(this.sArea, 29);
       }
       if(this.mUpdateSetNum != null) {
          _os.write(this.mUpdateSetNum, 30);
       }
       _os.write(this.lSetUpdateTime, 31);
       // iStatFlag at tag 32 is sent even when 0, so readers cannot tell an unset flag from a zero
       // one.
       _os.write(this.iStatFlag, 32);
       _os.write(this.lCreateTime, 33);
       if(this.sTagInfo != null) {
          _os.write(this.sTagInfo, 34);
       }
       if(this.sQVBUrl != null) {
          _os.write(this.sQVBUrl, 35);
       }
       if(this.sOneDes != null) {
          _os.write(this.sOneDes, 36);
       }
       if(this.sReleaseDate != null) {
          _os.write(this.sReleaseDate, 37);
       }
    }
    static ArrayList<Integer> cachedSubType;

    static Map<Integer, String> cachedCurSetNum;

    static Map<Integer, String> cachedTotalSetNum;

    static ArrayList<Integer> cachedSrcShow;

    static ArrayList<Integer> cachedSrcPri;

    static Map<Integer, String> cachedUpdateSetNum;

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Each primitive read passes the field's current value, which comes back unchanged when
        // the tag is absent, so a fresh object keeps 0 for a missing number.
        this.lVideoId = _is.read(this.lVideoId, 0, false);
        this.iType = _is.read(this.iType, 1, false);
        this.sVideoName = _is.readString(2, false);
        // Each prototype holds one dummy element, the 0 here, so the reader can see that tag 3 is
        // a list of ints; the static is built once and reused by every later decode.
        if (cachedSubType == null) {
            cachedSubType = new ArrayList<Integer>();
            cachedSubType.add(0);
        }
        this.vSubType = (ArrayList<Integer>)_is.read(cachedSubType, 3, false);
        this.iQuaId = _is.read(this.iQuaId, 4, false);
        this.iIsExactMatch = _is.read(this.iIsExactMatch, 5, false);
        this.sDirector = _is.readString(6, false);
        this.sActor = _is.readString(7, false);
        this.sBrief = _is.readString(8, false);
        this.sDetail = _is.readString(9, false);
        this.uiPopularValue = _is.read(this.uiPopularValue, 10, false);
        this.sPicUrl = _is.readString(11, false);
        this.iYear = _is.read(this.iYear, 12, false);
        this.iRunTime = _is.read(this.iRunTime, 13, false);
        this.iArea = _is.read(this.iArea, 14, false);
        this.sColumn = _is.readString(15, false);
        this.iIsNotEnd = _is.read(this.iIsNotEnd, 16, false);
        // For maps the prototype's single entry, key 0 mapped to an empty string, gives the reader
        // both the key and value types.
        if (cachedCurSetNum == null) {
            cachedCurSetNum = new HashMap<Integer, String>();
            cachedCurSetNum.put(0, "");
        }
        // mCurSetNum and mTotalSetNum share a type but keep separate prototypes, each created on
        // its own first use.
        this.mCurSetNum = (Map<Integer, String>)_is.read(cachedCurSetNum, 17, false);
        if (cachedTotalSetNum == null) {
            cachedTotalSetNum = new HashMap<Integer, String>();
            cachedTotalSetNum.put(0, "");
        }
        this.mTotalSetNum = (Map<Integer, String>)_is.read(cachedTotalSetNum, 18, false);
        this.fScore = _is.read(this.fScore, 19, false);
        if (cachedSrcShow == null) {
            cachedSrcShow = new ArrayList<Integer>();
            cachedSrcShow.add(0);
        }
        // vSrcShow and vSrcPri are both int lists at tags 20 and 21 with their own prototypes.
        this.vSrcShow = (ArrayList<Integer>)_is.read(cachedSrcShow, 20, false);
        if (cachedSrcPri == null) {
            cachedSrcPri = new ArrayList<Integer>();
            cachedSrcPri.add(0);
        }
        this.vSrcPri = (ArrayList<Integer>)_is.read(cachedSrcPri, 21, false);
        this.lUpdateTime = _is.read(this.lUpdateTime, 22, false);
        this.sUpdateContent = _is.readString(23, false);
        this.lEditTime = _is.read(this.lEditTime, 24, false);
        this.sHost = _is.readString(25, false);
        this.sTV = _is.readString(26, false);
        this.iMonth = _is.read(this.iMonth, 27, false);
        this.sSubType = _is.readString(28, false);
        this.sArea = _is.readString(29, false);
        // mUpdateSetNum at tag 30 gets the same key-0 prototype as the other two maps.
        if (cachedUpdateSetNum == null) {
            cachedUpdateSetNum = new HashMap<Integer, String>();
            cachedUpdateSetNum.put(0, "");
        }
        this.mUpdateSetNum = (Map<Integer, String>)_is.read(cachedUpdateSetNum, 30, false);
        this.lSetUpdateTime = _is.read(this.lSetUpdateTime, 31, false);
        this.iStatFlag = _is.read(this.iStatFlag, 32, false);
        this.lCreateTime = _is.read(this.lCreateTime, 33, false);
        this.sTagInfo = _is.readString(34, false);
        this.sQVBUrl = _is.readString(35, false);
        this.sOneDes = _is.readString(36, false);
        // Tag 37 is the highest used; a new field needs a tag not yet taken, written and read
        // under the same number.
        this.sReleaseDate = _is.readString(37, false);
    }
    //视频uuid
    public long lVideoId = 0L;

    //视频type 1：电影 2：电视剧  3: 动漫
    public int iType = 0;

    //视频名称，预留给文本
    public String sVideoName = "";

    //视频小类别列表  每一个电影来源，电视剧来源都不同
    public ArrayList<Integer> vSubType = null;

    //展现图槽位和播放槽位 针对query:ahc005 的展示
    public int iQuaId = 0;

    //是否带强命中 针对query:ahc005 的展示
    public int iIsExactMatch = 0;

    //导演
    public String sDirector = "";

    //演员
    public String sActor = "";

    //简介
    public String sBrief = "";

    //详述
    public String sDetail = "";

    //流行度，索引表用
    public long uiPopularValue = 0L;

    //配图
    public String sPicUrl = "";

    //上映年
    public int iYear = 0;

    //片长
    public int iRunTime = 0;

    //地区
    public int iArea = 0;

    //所有栏目列表,电视剧所有子类别列表，|分隔，对不同平台有各自的展现逻辑。有级别，关系是平级的，用']'\[' 表示级别
    public String sColumn = "";

    //0：完结 1： 未完结（连续剧） 2：预告片 3：花絮 4：独播
    public int iIsNotEnd = 0;

    //当前更新到的集数 key是正片来源
    public Map<Integer, String> mCurSetNum = null;

    //总共集数 key是正片来源
    public Map<Integer, String> mTotalSetNum = null;

    //电影评分
    public float fScore = 0.0F;

    //电影来源      ---数据库记录的来源
    public ArrayList<Integer> vSrcShow = null;

    //电影来源  ---数据库的优先级，高到低
    public ArrayList<Integer> vSrcPri = null;

    //时间戳update time
    public long lUpdateTime = 0L;

    //更新内容 电视剧为空
    public String sUpdateContent = "";

    //发行时间
    public long lEditTime = 0L;

    //主持人
    public String sHost = "";

    //电视台
    public String sTV = "";

    //发行月份
    public int iMonth = 0;

    //所属子类别名称，对不同平台有各自的展现逻辑。UI最终展示给用户的内容
    public String sSubType = "";

    //地区，业务统一格式
    public String sArea = "";

    //更新到的集数 key是正片来源
    public Map<Integer, String> mUpdateSetNum = null;

    //更新到的集数 只针对iIsNotEnd 1，2，3，4
    public long lSetUpdateTime = 0L;

    //统计标识：1-展现（需映射）
    public int iStatFlag = 0;

    //视频创建时间
    public long lCreateTime = 0L;

    //标签信息
    public String sTagInfo = "";

    //视频的官方QVB
    public String sQVBUrl = "";

    //一句话简介
    public String sOneDes = "";

    //发行日期，2016-10-12格式，部分视频有这个信息，如果没有这个信息，lEditTime依然存在
    public String sReleaseDate = "";
}
