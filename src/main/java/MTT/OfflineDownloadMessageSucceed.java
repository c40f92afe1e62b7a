/*
 * Has the same layout as the failure notice, used for success. The single OfflineTask goes at tag
 * 0 and is skipped on write when null. It is read back as optional through a lazily created static
 * prototype.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 离线下载成功信息
 */
public final class OfflineDownloadMessageSucceed extends JceStruct
{

    /**
     * 离线下载任务信息
     */
    public OfflineTask vOfflineTask = null;

    public OfflineDownloadMessageSucceed()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != vOfflineTask) {
            _os.write(vOfflineTask, 0);
        }
    }

    static OfflineTask cache_vOfflineTask;

    public void readFrom(JceInputStream _is)
    {
        if (null == cache_vOfflineTask) {
            cache_vOfflineTask = new OfflineTask();
        }
        vOfflineTask = (OfflineTask) _is.read(cache_vOfflineTask, 0, false);
    }

}
