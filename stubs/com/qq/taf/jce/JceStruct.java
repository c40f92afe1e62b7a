/*
 * Stand-in for the JCE protocol library's struct base class (that library can't be had). A struct
 * writes its fields to a JceOutputStream under numeric tags and reads them back from a
 * JceInputStream by the same tags.
 */
package com.qq.taf.jce;

public abstract class JceStruct {

    public JceStruct() {
    }

    public abstract void writeTo(JceOutputStream _os);

    public abstract void readFrom(JceInputStream _is);

    /** Appends the fields in readable form; structs that want it override this. */
    public void display(StringBuilder _os, int _level) {
    }
}
