/*
 * Width and height of a thumbnail as JCE tags 0 and 1. Both are optional on read, so a missing tag
 * keeps the field's prior value, which is 0 on a fresh instance.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 图片缩略类型
 */
public final class ThumbInfo extends JceStruct {

    public int iWidth = 0;
    public int iHeight = 0;

    public ThumbInfo() {
    }

    public ThumbInfo(int iWidth, int iHeight) {
        this.iWidth = iWidth;
        this.iHeight = iHeight;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iWidth, 0);
        _os.write(iHeight, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        iWidth = _is.read(iWidth, 0, false);
        iHeight = _is.read(iHeight, 1, false);
    }
}
