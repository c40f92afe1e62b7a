/*
 * Request carrying a version, default 1, and a last search time, default -1, as JCE tags 0 and 1.
 * readFrom reads both tags with the required flag set.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SearchReq extends JceStruct
{
    public int version = 1;
    
    public int iSearchTime = -1;

    public SearchReq()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(version, 0);

        _os.write(iSearchTime, 1);
    }

    public void readFrom(JceInputStream _is)
    {

        version = _is.read(version, 0, true);

        iSearchTime = _is.read(iSearchTime, 1, true);
    }

}
