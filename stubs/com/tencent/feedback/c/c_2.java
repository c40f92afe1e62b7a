/*
 * Stand-in for the statistics SDK's struct base class (short name c_2; that SDK can't be had).
 * Its structs are JCE structs written through b_2 and read through a_2, which the JCE stand-in
 * in com.qq.taf.jce serves.
 */
package com.tencent.feedback.c;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public abstract class c_2 extends JceStruct {

    public abstract void a(b_2 ros);

    public abstract void a(a_2 ris);

    @Override
    public void writeTo(JceOutputStream _os) {
        a((b_2) _os);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        a((a_2) _is);
    }
}
