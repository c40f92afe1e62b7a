/*
 * Response listing search types: a result code, SearchTypeInfo groups, Icon images and a time, as
 * JCE tags 0 to 3. writeTo leaves out either list when it is null, and readFrom reads every tag as
 * optional. Each SearchTypeInfo holds its own SearchInfo list, so one response carries engines
 * grouped by type.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SearchTypeRsp extends JceStruct
{
    // 0:成功 -1:失败
    public byte resultCode = 0;

    public ArrayList<SearchTypeInfo> vSearchTypeInfo = null;

    // 保存图片的列表
    public ArrayList<Icon> imageRes = null;

    // 返回searchtype时间
    public int iSearchTypeTime = 0;

    public SearchTypeRsp()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(resultCode, 0);
        if (vSearchTypeInfo != null)
        {
            _os.write(vSearchTypeInfo, 1);
        }
        if (imageRes != null)
        {
            _os.write(imageRes, 2);
        }
        _os.write(iSearchTypeTime, 3);
    }

    /**
     * The single SearchTypeInfo in this template tells the reader how to decode each group at tag
     * 1. This list and cache_imageRes are both created on the first readFrom and shared by every
     * instance.
     */
    static ArrayList<SearchTypeInfo> cache_vSearchTypeInfo;

    static ArrayList<Icon> cache_imageRes;

    public void readFrom(JceInputStream _is)
    {

        resultCode = _is.read(resultCode, 0, false);

        if (null == cache_vSearchTypeInfo)
        {
            cache_vSearchTypeInfo = new ArrayList<SearchTypeInfo>();
            cache_vSearchTypeInfo.add(new SearchTypeInfo());
        }
        vSearchTypeInfo = (ArrayList<SearchTypeInfo>) _is.read(cache_vSearchTypeInfo, 1, false);

        if (null == cache_imageRes)
        {
            cache_imageRes = new ArrayList<Icon>();
            cache_imageRes.add(new Icon());
        }
        imageRes = (ArrayList<Icon>) _is.read(cache_imageRes, 2, false);

        iSearchTypeTime = _is.read(iSearchTypeTime, 3, false);

    }

}
