/*
 * Pair of average request times, proxy and direct, written as JCE tags 0 and 1. readFrom reads
 * both back with the required flag set.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STTime extends JceStruct
{
    // proxy请求平均时间
    public int iAvgProxyTime = 0;
    // 直接请求平均时间
    public int iAvgDirectTime = 0;

    public STTime()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(iAvgProxyTime, 0);
        _os.write(iAvgDirectTime, 1);
    }

    public void readFrom(JceInputStream _is)
    {

        iAvgProxyTime = _is.read(iAvgProxyTime, 0, true);

        iAvgDirectTime = _is.read(iAvgDirectTime, 1, true);
    }

}
