/*
 * Search engine list response: a result code, SearchInfo entries, Icon images and a search time
 * under JCE tags 0 to 3. Unlike SearchTypeRsp, writeTo null-checks neither list, and readFrom
 * reads all four tags as required.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SearchRsp extends JceStruct
{
    // 0:成功 -1:失败
    public byte resultCode = 0;

    public ArrayList<SearchInfo> vSearchInfo = null;

    // 保存图片的列表
    public ArrayList<Icon> imageRes = null;

    // 返回search时间
    public int iSearchTime = 0;

    public SearchRsp()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(resultCode, 0);

        _os.write(vSearchInfo, 1);

        _os.write(imageRes, 2);

        _os.write(iSearchTime, 3);
    }

    /**
     * Each template list holds one empty element, so the reader can decode tags 1 and 2 as lists
     * of that type. Both lists are created on the first readFrom and shared by every instance.
     */
    static ArrayList<SearchInfo> cache_vSearchInfo;

    static ArrayList<Icon> cache_imageRes;

    public void readFrom(JceInputStream _is)
    {

        resultCode = _is.read(resultCode, 0, true);

        if (null == cache_vSearchInfo)
        {
            cache_vSearchInfo = new ArrayList<SearchInfo>();
            cache_vSearchInfo.add(new SearchInfo());
        }
        vSearchInfo = (ArrayList<SearchInfo>) _is.read(cache_vSearchInfo, 1, true);

        if (null == cache_imageRes)
        {
            cache_imageRes = new ArrayList<Icon>();
            cache_imageRes.add(new Icon());
        }
        imageRes = (ArrayList<Icon>) _is.read(cache_imageRes, 2, true);

        iSearchTime = _is.read(iSearchTime, 3, true);
    }

}
