package MTT;

import java.io.Serializable;

/**
 * 离线下载错误码
 */
public final
class OfflineDownloadError implements Serializable{

    /**
     * 返回客户端错误码
     */

    /**
     * 服务器返回正确
     */
    public static final int _E_DOWNLOAD_OK                = 0;
    
    /**
     * 内部异常
     */
    public static final int  _E_DOWNLOAD_ERROR                = 9000;

    /**
     * 鉴权失败
     */
    public static final int _E_DOWNLOAD_AUTH              = 9001;

    /**
     * 下载链接格式错误
     */
    public static final int _E_DOWNLOAD_BAD_URL           =9002;

    /**
     * 输入参数错误
     */
    public static final int _E_DOWNLOAD_INVALID_PARAMETER = 9003;

    /**
     * 任务不存在
     */
    public static final int _E_DOWNLOAD_NO_SUCH_TASK      = 9004;

    /**
     * 下载功能不可用
     */
    public static final int _E_DOWNLOAD_DOWNLOAD                 = 9005;

    /**
     * 预上传
     */
    public static final int _E_DOWNLOAD_PRE_UPLOAD             = 9006;

    /**
     * 上传
     */
    public static final int _E_DOWNLOAD_UPLOAD             = 9007;

    /**
     * 空数据包
     */
    public static final int _E_DOWNLOAD_EMPTY_DATA             = 9008;

    /**
     * 绑定错误
     */
    public static final int _E_DOWNLOAD_BIND_ERROR         = 8001;

    /**
     * 设备状态错误(未开机・未登录)
     */
    public static final int _E_DOWNLOAD_DEV_STATUS         = 8002;

    /**
     * 远程设备名未设置
     */
    public static final int _E_DOWNLOAD_DEV_NAME         = 8003;

    /**
     * 推送失败
     */
    public static final int _E_DOWNLOAD_PUSH         = 8004;

    /**
     * TOKEN失效
     */
    public static final int _E_DOWNLOAD_TOKEN        = 8005;
}
