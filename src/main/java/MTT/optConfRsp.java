/*
 * Returns user configuration, with the config at tag 0 and the operation type at tag 1; this is
 * the reverse of optConfReq's tag order. Both tags are optional on read, so a missing type leaves
 * -1 on a new object.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户配置存储应答
 */
public final class optConfRsp extends JceStruct {
    static int cache_iOptType;

    /**
     * 请求的配置内容
     */
    public UserConfig stUserConfig = null;

    /**
     * 用户配置操作类型
     */
    public int iOptType = -1;

    public optConfRsp() {
    }

    /**
     * The constructor takes the config first, following this struct's tag order rather than
     * optConfReq's parameter order.
     */
    public optConfRsp(UserConfig stUserConfig, int iOptType) {
        this.stUserConfig = stUserConfig;
        this.iOptType = iOptType;
    }


    public void writeTo(JceOutputStream _os) {
        if (null != stUserConfig) {
            _os.write(stUserConfig, 0);
        }
        _os.write(iOptType, 1);
    }


    static UserConfig cache_stUserConfig;

    static {
        cache_stUserConfig = new UserConfig();
    }


    public void readFrom(JceInputStream _is) {

        // Tag 0 is read before tag 1 so that decoding follows the order writeTo uses.
        stUserConfig = (UserConfig) _is.read(cache_stUserConfig, 0, false);

        iOptType = _is.read(iOptType, 1, false);
    }
}
