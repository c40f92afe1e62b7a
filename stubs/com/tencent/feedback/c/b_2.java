/*
 * Stand-in for the statistics SDK's struct writer (short name b_2; that SDK can't be had):
 * the JCE stand-in's JceOutputStream under the names its structs call.
 */
package com.tencent.feedback.c;

import com.qq.taf.jce.JceOutputStream;

import java.util.Collection;

public class b_2 extends JceOutputStream {

    public void a(String v, int tag) {
        write(v, tag);
    }

    public void a(long v, int tag) {
        write(v, tag);
    }

    public void a(int v, int tag) {
        write(v, tag);
    }

    public void a(byte[] v, int tag) {
        write(v, tag);
    }

    public void a(Collection<?> v, int tag) {
        write(v, tag);
    }
}
