/*
 * Describes one offline download task as a JCE struct under tags 0 to 4, in the same order for
 * write and read: identifier, file name, status code, and the total and downloaded byte counts as
 * 64-bit values.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 离线下载任务信息
 */
public final class OfflineTask extends JceStruct
{


    /**
     * 任务id
     */
    public String taskId = "";

    /**
     * 任务文件名
     */
    public String fileName = "";

    /**
     * 任务状态
     * _OTS_PROGRESS
     * _OTS_CANCEL
     */
    public int status = 0;


    /**
     * 文件大小
     */
    public long iSize = 0;

    /**
     * 文件下载返回的大小
     */
    public long iSizeDownloaded = 0;

    public OfflineTask()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(taskId, 0);
        _os.write(fileName, 1);
        _os.write(status, 2);
        _os.write(iSize, 3);
        _os.write(iSizeDownloaded, 4);
    }

    public void readFrom(JceInputStream _is)
    {
        taskId = _is.readString(0, true);

        fileName = _is.readString(1, true);

        status = _is.read(status, 2, true);

        // Unlike the first three fields, the two sizes are optional. When a size tag is absent,
        // that size keeps its current value, which is 0 on a fresh instance.
        iSize = _is.read(iSize, 3, false);

        iSizeDownloaded = _is.read(iSizeDownloaded, 4, false);
    }

}
