/*
 * Carries a user configuration operation: a required operation type at tag 0 and an optional
 * UserConfig at tag 1. writeTo always writes the type, which is -1 unless set, and skips a null
 * config. readFrom uses the static UserConfig prototype to decode tag 1.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户配置存储请求
 */
public final class optConfReq extends JceStruct {
    static int cache_iOptType;

    /**
     * 用户配置操作类型
     */
    public int iOptType = -1;

    /**
     * 用户配置内容
     */
    public UserConfig stUserConfig = null;

    public optConfReq() {
    }

    /**
     * The config is kept by reference, so later changes the caller makes to it are what writeTo
     * encodes.
     */
    public optConfReq(int iOptType, UserConfig stUserConfig) {
        this.iOptType = iOptType;
        this.stUserConfig = stUserConfig;
    }


    public void writeTo(JceOutputStream _os) {
        _os.write(iOptType, 0);
        if (null != stUserConfig) {
            _os.write(stUserConfig, 1);
        }
    }


    static UserConfig cache_stUserConfig;

    static {
        cache_stUserConfig = new UserConfig();
    }


    public void readFrom(JceInputStream _is) {

        iOptType = _is.read(iOptType, 0, true);

        stUserConfig = (UserConfig) _is.read(cache_stUserConfig, 1, false);
    }
}
