/*
 * Encodes a list of app ids under optional JCE tag 0. writeTo leaves the tag out when the list is
 * null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 卸载web应用事件
 */
public final class UnstallWebAppEvent extends JceStruct implements Cloneable {

    /**
     * Template list whose single Integer tells the stream the element type of tag 0.
     */
    static ArrayList<Integer> cachedVAppList;
    //应用列表
    public ArrayList<Integer> vAppList = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        if (vAppList != null) {
            _os.write(vAppList, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cachedVAppList == null) {
            cachedVAppList = new ArrayList<Integer>();
            cachedVAppList.add(0);
        }
        vAppList = (ArrayList<Integer>) _is.read(cachedVAppList, 0, false);
    }
}
