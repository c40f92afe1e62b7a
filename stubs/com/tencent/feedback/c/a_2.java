/*
 * Stand-in for the statistics SDK's struct reader (short name a_2; that SDK can't be had):
 * the JCE stand-in's JceInputStream under the names its structs call.
 */
package com.tencent.feedback.c;

import com.qq.taf.jce.JceInputStream;

import java.util.ArrayList;

public class a_2 extends JceInputStream {

    public a_2(byte[] buf) {
        super(buf);
    }

    public String b(int tag, boolean isRequire) {
        return readString(tag, isRequire);
    }

    public long a(long v, int tag, boolean isRequire) {
        return read(v, tag, isRequire);
    }

    public int a(int v, int tag, boolean isRequire) {
        return read(v, tag, isRequire);
    }

    public byte[] c(int tag, boolean isRequire) {
        return read((byte[]) null, tag, isRequire);
    }

    public Object a(ArrayList<?> v, int tag, boolean isRequire) {
        return read((Object) v, tag, isRequire);
    }
}
