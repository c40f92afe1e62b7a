/*
 * One search history entry: a search term and a long client time, stored as JCE tags 0 and 1.
 * writeTo skips a null term, and readFrom treats both tags as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 搜索记录
public final class SearchHisItemU extends JceStruct implements Cloneable
{
    // 搜索词
    public String sContent = "";

    // 搜索时间
    public long lClientTime = 0;

    public SearchHisItemU()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        if (sContent != null)
        {
            _os.write(sContent, 0);
        }
        _os.write(lClientTime, 1);
    }

    public void readFrom(JceInputStream _is)
    {

        sContent = _is.readString(0, false);

        lClientTime = _is.read(lClientTime, 1, false);
    }

}
