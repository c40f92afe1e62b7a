/*
 * Carries base video-statistics fields: a proxy enum at tag 0, the network type code at tag 1 and
 * the user IP at tag 2, all optional on read.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 视频统计基本信息
 */
public final class VideoStatBaseInfo extends JceStruct implements Cloneable
{

    public VideoStatBaseInfo() {
    }
    @Override
    public void writeTo(JceOutputStream _os)
    {
       // Both ints are always written, so an unset proxy or network type reaches the peer as 0,
       // which the network list maps to unknown.
       _os.write(this.iProxy, 0);
       _os.write(this.iNetType, 1);
       // sIp is the only field left out when null.
       if(this.sIp != null) {
          _os.write(this.sIp, 2);
       }
    }
    @Override
    public void readFrom(JceInputStream _is)
    {
        this.iProxy = _is.read(this.iProxy, 0, false);
        this.iNetType = _is.read(this.iNetType, 1, false);
        this.sIp = _is.readString(2, false);
    }
    //代理枚举
    public int iProxy = 0;

    /**
     * 用户网络状态
0： NETTYPE_UNKNOWN，//未检测

2： NETTYPE_ETHERNET，//有线网络 //
2： NETTYPE_12CDMA，//联通1X通道///
3： NETTYPE_GPRS，//GPRS网络//
4： NETTYPE_EDGE，//EDGE网络//
5： NETTYPE_IDEN，//摩托罗拉的集群网络
6： NETTYPE_EVDO，//电信的CDMA网络//
7： NETTYPE_UMTS，//UMTS3G网络//
8： NETTYPE_HSDPA，//HSDPA网络//
9： NETTYPE_HSPA，//HSPA网络//
10： NETTYPE_3GWAP，//移动联通3Gwap网络
11： NETTYPE_CMWAP，//移动2Gwap网络
12： NETTYPE_CTWAP，//电信CMWAP网络//
13： NETTYPE_CUWAP，//联通3GWAP网络//
14：NETTYPE_WIFI，//WIFI网络//
15：NETTYPE_HSUPA，//HSUPA网络//
16：NETTYPE_LTE，//LTE网络
17：NETTYPE_HTPLUS，//H+网络
*/
    public int iNetType = 0;

    //用户IP
    public String sIp = "";
}
