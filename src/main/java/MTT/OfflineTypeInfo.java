/*
 * Describes one offline task category as a JCE struct: its id, display name and task count. All
 * three tags are written and all are required on read, so readFrom and writeTo must stay in step,
 * tag for tag.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
 * 离线任务类型信息
 */
public final class OfflineTypeInfo extends JceStruct
{

    /**
     * 类型id
     */
    public String typeId = "";

    /**
     * 类型名
     */
    public String typeName = "";

    /**
     * 任务数量
     */
    public int numOfTasks = 0;

    public OfflineTypeInfo()
    {
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(typeId, 0);
        _os.write(typeName, 1);
        _os.write(numOfTasks, 2);
    }

    public void readFrom(JceInputStream _is)
    {
        typeId = _is.readString(0, true);

        typeName = _is.readString(1, true);

        numOfTasks = _is.read(numOfTasks, 2, true);
    }

}
