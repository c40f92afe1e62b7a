/*
 * Describes one played video in a batch report: the page URL, source and sniff codes, optional
 * base info, quality data, an operation list and a save time. writeTo emits tags 0 to 6 in
 * ascending order and skips null nested parts. readFrom reads the tags back in the same order and
 * uses static prototypes to build the nested types.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 批量上传活动视频数据
 */
public final class VideoStatPlayInfo extends JceStruct implements Cloneable {
    /**
     * 视频地址
     */
    public String sWebUrl = "";

    /**
     * 播放来源
     */
    public int iFrom = 0;

    /**
     * 嗅探来源
     */
    public int iSniff = 0;

    /**
     * 基础信息
     */
    public VideoStatBaseInfo videoBaseInfo = null;

    /**
     * 播放上报信息
     */
    public VideoStatQualityNew stVideoStatQuality = null;

    /**
     * H5操作数据集合
     */
    public ArrayList<VideoStatOperate> videoOperate = null;

    /**
     * 保存时间
     */
    public long lSaveTime = 0;


    @Override
    public void writeTo(JceOutputStream _os) {
        // sWebUrl is written unconditionally and readFrom marks tag 0 as required, so it must not
        // be null when encoding.
        _os.write(sWebUrl, 0);
        _os.write(iFrom, 1);
        _os.write(iSniff, 2);
        if (null != videoBaseInfo) {
            _os.write(videoBaseInfo, 3);
        }
        if (null != stVideoStatQuality) {
            _os.write(stVideoStatQuality, 4);
        }
        if (null != videoOperate) {
            _os.write(videoOperate, 5);
        }
        _os.write(lSaveTime, 6);
    }


    static VideoStatBaseInfo cache_videoBaseInfo;

    static {
        cache_videoBaseInfo = new VideoStatBaseInfo();
    }

    static VideoStatQualityNew cache_stVideoStatQuality;

    static {
        cache_stVideoStatQuality = new VideoStatQualityNew();
    }

    static ArrayList<VideoStatOperate> cache_videoOperate;

    static {
        // One sample VideoStatOperate marks the element type for decoding the list at tag 5.
        cache_videoOperate = new ArrayList<VideoStatOperate>();
        cache_videoOperate.add(new VideoStatOperate());
    }


    @Override
    public void readFrom(JceInputStream _is) {

        sWebUrl = _is.readString(0, true);

        iFrom = _is.read(iFrom, 1, false);

        iSniff = _is.read(iSniff, 2, false);

        // The cache objects only guide decoding; the value returned by read replaces the field, so
        // an absent optional tag overwrites whatever was there before.
        videoBaseInfo = (VideoStatBaseInfo) _is.read(cache_videoBaseInfo, 3, false);

        stVideoStatQuality = (VideoStatQualityNew) _is.read(cache_stVideoStatQuality, 4, false);

        videoOperate = (ArrayList<VideoStatOperate>) _is.read(cache_videoOperate, 5, false);

        // lSaveTime keeps its current value when tag 6 is absent.
        lSaveTime = _is.read(lSaveTime, 6, false);
    }
}
