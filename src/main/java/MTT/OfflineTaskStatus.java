package MTT;

import java.io.Serializable;

/**
 * 返回客户端任务状态
 */
public final
class OfflineTaskStatus implements Serializable{

    /**
     * 下载中
     */
    public static final int _OTS_PROGRESS = 0;

    /**
     * 取消下载
     */
    public static final int _OTS_CANCEL   = 1;
}
