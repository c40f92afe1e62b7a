/*
 * Request with a version, default 1, and a last search type time, default -1, as JCE tags 0 and 1.
 * It has the same layout as SearchReq, but readFrom reads both tags as optional.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SearchTypeReq extends JceStruct
{
    public int version = 1;
    
    public int iSearchTypeTime = -1;

    public SearchTypeReq()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(version, 0);

        _os.write(iSearchTypeTime, 1);
    }

    public void readFrom(JceInputStream _is)
    {

        version = _is.read(version, 0, false);

        iSearchTypeTime = _is.read(iSearchTypeTime, 1, false);
    }

}
