/*
 * Describes one search engine as JCE tags 0 to 8. writeTo writes tags 0 to 5 and tag 8 without any
 * null check, and it skips tags 6 and 7 when they are null. readFrom follows the same split: it
 * reads the five strings at tags 0 to 4 with the required flag set and the remaining tags as
 * optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SearchInfo extends JceStruct
        implements Cloneable
{
    // 搜索引擎英文缩写
    public String sShortName = "";

    // 搜索引擎中文名字
    public String sAllName = "";

    // 合成url时的baseurl
    public String sHref = "";

    // 保存小图片图标的名称，之后将根据sImageName向seach返回搜索引擎图标数据
    public String sImageName = "";

    // 搜索引擎支持的汉字类型，如UTF-8,GBK
    public String sEncodeType = "";

    // 是否是默认引擎0 or 1
    public int iDefault = 0;

    // 搜索引擎类型名字
    public String sSearchName = "";

    // 搜索测图片icon
    public byte[] sImageData = null;

    // 搜索引擎id, 用于关键字搜索时client上报
    public int iSearchId = 0;

    public SearchInfo()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(sShortName, 0);
        _os.write(sAllName, 1);
        _os.write(sHref, 2);
        _os.write(sImageName, 3);
        _os.write(sEncodeType, 4);
        _os.write(iDefault, 5);
        if (sSearchName != null)
        {
            _os.write(sSearchName, 6);
        }
        if (sImageData != null)
        {
            _os.write(sImageData, 7);
        }
        _os.write(iSearchId, 8);
    }

    /**
     * One-byte template that tells the reader tag 7 holds a byte array. It is built on the first
     * readFrom and shared by all instances.
     */
    static byte[] cache_sImageData;

    public void readFrom(JceInputStream _is)
    {

        sShortName = _is.readString(0, true);

        sAllName = _is.readString(1, true);

        sHref = _is.readString(2, true);

        sImageName = _is.readString(3, true);

        sEncodeType = _is.readString(4, true);

        iDefault = _is.read(iDefault, 5, false);

        sSearchName = _is.readString(6, false);

        if (null == cache_sImageData)
        {
            cache_sImageData = new byte[1];
            cache_sImageData[0] = 0;
        }
        sImageData = _is.read(cache_sImageData, 7, false);

        iSearchId = _is.read(iSearchId, 8, false);
    }

}
